/*
 * Holds the views of the dialog_image_confirm layout: a confirm text view, a title and a Lottie
 * animation view, all under a FrameLayout root that is also exposed as llContainer. Both inflate
 * overloads route through bind, which resolves btn_confirm, lottieAnimationView and tv_title in
 * that order and throws naming the first one that is absent.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogImageConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Set to the root itself by bind, so it and getRoot() are one FrameLayout.
   */
  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvTitle;

  private DialogImageConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull FrameLayout llContainer, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llContainer = llContainer;
    this.lottieAnimationView = lottieAnimationView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // call still returns the root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.dialog_image_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // If btn_confirm is missing, the block is left at once and neither the root cast nor the
      // later lookups run.
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.lottieAnimationView;
      // The cast expects the Lottie library's view. A different view type under this id throws
      // ClassCastException instead of the missing-view error.
      LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogImageConfirmBinding((FrameLayout) rootView, btnConfirm, llContainer,
          lottieAnimationView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
