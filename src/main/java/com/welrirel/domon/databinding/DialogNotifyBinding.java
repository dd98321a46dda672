/*
 * Wraps the dialog_notify layout so callers get a title and cancel and confirm labels as fields.
 * Inflating hands the tree to bind, which looks up the three labels in order and throws naming the
 * first one missing. The container field is the root view itself.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogNotifyBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Holds the same object that getRoot returns.
   */
  public final FrameLayout llContainer;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvTitle;

  private DialogNotifyBinding(FrameLayout rootView, FrameLayout llContainer,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogNotifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNotifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view. Attachment is done only by the addView
    // below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNotifyBinding bind(View rootView) {
    int id;
    missingId: {
      // A cast rather than a lookup, so the first id bind can report missing is tv_cancel.
      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNotifyBinding((FrameLayout) rootView, llContainer, tvCancel, tvConfirm,
          tvTitle);
    }
    // Resolves the remembered id into its resource name so the error identifies which label was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
