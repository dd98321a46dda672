/*
 * Binds the dialog_draw_dream_convert_photo_pager layout, a FrameLayout root with an EditText, a
 * cancel LinearLayout, and confirm, content, need-score and title TextViews. inflate creates the
 * tree and calls bind. bind resolves each child by ID in order, stopping at the first one that is
 * missing. The root is exposed both through getRoot and as llContainer.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogDrawDreamConvertPhotoPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only input field in the layout, and bind resolves it first.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNeedScore;

  @NonNull
  public final TextView tvTitle;

  private DialogDrawDreamConvertPhotoPagerBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etNumber, @NonNull LinearLayout llCancel, @NonNull FrameLayout llContainer,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvNeedScore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.llCancel = llCancel;
    this.llContainer = llContainer;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvNeedScore = tvNeedScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawDreamConvertPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawDreamConvertPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but never attached here. addView below
    // attaches it, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_draw_dream_convert_photo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawDreamConvertPhotoPagerBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      // A missing ll_cancel is reported only when et_number was found, because the block is left
      // at the first null.
      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      // The container is the root cast directly, not a looked-up child, so it cannot be the
      // missing view. A root of another type throws ClassCastException instead.
      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_need_score;
      TextView tvNeedScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, so the constructor receives six non-null children
      // plus the root twice.
      return new DialogDrawDreamConvertPhotoPagerBinding((FrameLayout) rootView, etNumber, llCancel,
          llContainer, tvConfirm, tvContent, tvNeedScore, tvTitle);
    }
    // For example, if only tv_need_score is absent, id holds R.id.tv_need_score when control
    // reaches here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
