/*
 * Wraps the dialog_toast layout with a title and a content text. Inflating passes the tree to
 * bind, which checks the content text and then the title, and throws naming the first one missing.
 * The container field is the root itself.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogToastBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same LinearLayout that getRoot returns.
   */
  public final LinearLayout llContainer;

  public final TextView tvContent;

  public final TextView tvTitle;

  private DialogToastBinding(LinearLayout rootView, LinearLayout llContainer,
      TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogToastBinding bind(View rootView) {
    int id;
    missingId: {
      // A cast of the root, not a lookup, so tv_content is the first id that can be reported
      // missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogToastBinding((LinearLayout) rootView, llContainer, tvContent, tvTitle);
    }
    // The id left over from the failed lookup is turned into its name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
