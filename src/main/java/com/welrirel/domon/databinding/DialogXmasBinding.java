/*
 * Wraps the dialog_xmas layout: an inner content frame, a confirm label, a content text and three
 * time labels. Both inflate overloads feed the new tree to bind. bind resolves each child by id in
 * order and throws NullPointerException naming the first one absent. The container field is the
 * root view, while flContent is a separate child.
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

public final class DialogXmasBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Found by the fl_content id, so it is a child distinct from the root, unlike llContainer.
   */
  public final FrameLayout flContent;

  /**
   * The same FrameLayout returned by getRoot.
   */
  public final FrameLayout llContainer;

  /**
   * tvCenterTime, tvTime and tvTimeBottom are separate labels, each resolved by its own id.
   */
  public final TextView tvCenterTime;

  public final TextView tvConfirm;

  public final TextView tvContent1;

  public final TextView tvTime;

  public final TextView tvTimeBottom;

  private DialogXmasBinding(FrameLayout rootView, FrameLayout flContent,
      FrameLayout llContainer, TextView tvCenterTime,
      TextView tvConfirm, TextView tvContent1, TextView tvTime,
      TextView tvTimeBottom) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llContainer = llContainer;
    this.tvCenterTime = tvCenterTime;
    this.tvConfirm = tvConfirm;
    this.tvContent1 = tvContent1;
    this.tvTime = tvTime;
    this.tvTimeBottom = tvTimeBottom;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogXmasBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogXmasBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens only through the addView below. That call throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_xmas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogXmasBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view. The order
    // runs from fl_content through tv_time_bottom, and the first absent view is the one reported.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Cast from the root, so it needs no check, but it throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.tv_center_time;
      TextView tvCenterTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_bottom;
      TextView tvTimeBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBottom == null) {
        break missingId;
      }

      return new DialogXmasBinding((FrameLayout) rootView, flContent, llContainer, tvCenterTime,
          tvConfirm, tvContent1, tvTime, tvTimeBottom);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
