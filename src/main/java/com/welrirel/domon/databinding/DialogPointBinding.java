/*
 * Wraps the dialog_point layout, giving typed access to a content text and cancel and confirm
 * labels. The inflate overloads create the tree and pass it to bind. bind checks cancel, confirm
 * and content in that order and throws NullPointerException naming the first absent one. The root
 * doubles as the container.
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

public final class DialogPointBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout returned by getRoot.
   */
  public final FrameLayout llContainer;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvContent;

  private DialogPointBinding(FrameLayout rootView, FrameLayout llContainer,
      TextView tvCancel, TextView tvConfirm, TextView tvContent) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPointBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPointBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is the root cast to FrameLayout, so it needs no presence check. A root of
      // another type fails here with ClassCastException.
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

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogPointBinding((FrameLayout) rootView, llContainer, tvCancel, tvConfirm,
          tvContent);
    }
    // The id still holds the value of the lookup that failed, so its resource name identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
