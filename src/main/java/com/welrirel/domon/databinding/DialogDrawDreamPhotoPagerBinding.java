/*
 * Binds the dialog_draw_dream_photo_pager layout, a FrameLayout root with a use-score LinearLayout
 * and cancel, content, title and to-draw TextViews. inflate builds the tree and calls bind. bind
 * searches each child ID in turn and either builds the binding or throws a NullPointerException
 * naming the first absent view. llContainer and rootView refer to the same object.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogDrawDreamPhotoPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is filled from the root itself rather than a child lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final LinearLayout llUseScore;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDraw;

  private DialogDrawDreamPhotoPagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llContainer, @NonNull LinearLayout llUseScore,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvToDraw) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llUseScore = llUseScore;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvToDraw = tvToDraw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawDreamPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawDreamPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. addView below attaches it only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_draw_dream_photo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawDreamPhotoPagerBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      // The container is taken first and without a lookup, so id is first assigned at
      // ll_use_score. A root of the wrong type throws ClassCastException before any ID is checked.
      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.ll_use_score;
      LinearLayout llUseScore = ViewBindings.findChildViewById(rootView, id);
      if (llUseScore == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_draw;
      TextView tvToDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvToDraw == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. Otherwise the break skips it.
      return new DialogDrawDreamPhotoPagerBinding((FrameLayout) rootView, llContainer, llUseScore,
          tvCancel, tvContent, tvTitle, tvToDraw);
    }
    // id still holds the ID whose lookup returned null, so the message names that view. For
    // example, if only tv_to_draw is missing, the message names tv_to_draw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
