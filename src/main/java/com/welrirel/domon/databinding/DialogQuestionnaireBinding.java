/*
 * Wraps the dialog_questionnaire layout: a close image, a background panel, a title, a content
 * text and a confirm label. Both inflate overloads delegate to bind, which looks up each child in
 * order. bind throws NullPointerException naming the first one it cannot find, otherwise it
 * returns the filled binding. The container field and the root are the same view.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogQuestionnaireBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivClose;

  /**
   * The same FrameLayout that getRoot returns.
   */
  public final FrameLayout llContainer;

  /**
   * Looked up by the ll_dialog_bg id, so it is a child separate from the root.
   */
  public final LinearLayout llDialogBg;

  public final TextView tvConfirm;

  public final TextView tvContent;

  public final TextView tvTitle;

  private DialogQuestionnaireBinding(FrameLayout rootView, ImageView ivClose,
      FrameLayout llContainer, LinearLayout llDialogBg,
      TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.llDialogBg = llDialogBg;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogQuestionnaireBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogQuestionnaireBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent is only used for layout params. addView below attaches
    // when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogQuestionnaireBinding bind(View rootView) {
    int id;
    // id is updated before every lookup. After a break it still names the view that failed, so the
    // error reports the first missing child in this order, starting with iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Assigned from the root by cast, so it never produces the missing-view error. A
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.ll_dialog_bg;
      LinearLayout llDialogBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDialogBg == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogQuestionnaireBinding((FrameLayout) rootView, ivClose, llContainer,
          llDialogBg, tvConfirm, tvContent, tvTitle);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
