/*
 * Binds the dialog_lucky_draw_show layout and gives callers typed access to 23 views: a
 * FrameLayout root exposed as flContainer, three FrameLayout children, five ImageViews, five
 * LottieAnimationViews, three LinearLayouts and six TextViews. Except flContainer, every field is
 * found under the root by bind. Both inflate overloads create the views and pass the root to bind,
 * which checks the 22 ids one after another and builds the binding only if all are present. The
 * first absent id in lookup order is the one named in the thrown exception, and lookups after it
 * never run.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogLuckyDrawShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, and bind casts the fl_card_back view to that type. The layout and this
   * field must agree or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView flCardBack;

  @NonNull
  public final FrameLayout flCardFront;

  /**
   * The root itself, not a looked-up child; it and getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flPointBg;

  @NonNull
  public final ImageView ivBiasLight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmptyPrize;

  @NonNull
  public final ImageView ivPrize;

  /**
   * The five Lottie fields are all required: bind throws if any of lav_bg, lav_card, lav_holo,
   * lav_light or lav_point is absent.
   */
  @NonNull
  public final LottieAnimationView lavBg;

  @NonNull
  public final LottieAnimationView lavCard;

  @NonNull
  public final LottieAnimationView lavHolo;

  @NonNull
  public final LottieAnimationView lavLight;

  @NonNull
  public final LottieAnimationView lavPoint;

  @NonNull
  public final LinearLayout llDrawAgain;

  @NonNull
  public final LinearLayout llEmptyPrize;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDrawDreamCardHint;

  @NonNull
  public final TextView tvPointValue;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToUse;

  /**
   * Arguments must follow the field order exactly. Many neighbours share a type, such as the five
   * LottieAnimationViews in a row, so a swapped pair would still compile yet put the wrong view in
   * each field.
   */
  private DialogLuckyDrawShowBinding(@NonNull FrameLayout rootView, @NonNull ImageView flCardBack,
      @NonNull FrameLayout flCardFront, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flPointBg,
      @NonNull ImageView ivBiasLight, @NonNull ImageView ivClose, @NonNull ImageView ivEmptyPrize,
      @NonNull ImageView ivPrize, @NonNull LottieAnimationView lavBg,
      @NonNull LottieAnimationView lavCard, @NonNull LottieAnimationView lavHolo,
      @NonNull LottieAnimationView lavLight, @NonNull LottieAnimationView lavPoint,
      @NonNull LinearLayout llDrawAgain, @NonNull LinearLayout llEmptyPrize,
      @NonNull LinearLayout llTitle, @NonNull TextView tvContent,
      @NonNull TextView tvDrawDreamCardHint, @NonNull TextView tvPointValue,
      @NonNull TextView tvPrize, @NonNull TextView tvTitle, @NonNull TextView tvToUse) {
    this.rootView = rootView;
    this.flCardBack = flCardBack;
    this.flCardFront = flCardFront;
    this.flContainer = flContainer;
    this.flContent = flContent;
    this.flPointBg = flPointBg;
    this.ivBiasLight = ivBiasLight;
    this.ivClose = ivClose;
    this.ivEmptyPrize = ivEmptyPrize;
    this.ivPrize = ivPrize;
    this.lavBg = lavBg;
    this.lavCard = lavCard;
    this.lavHolo = lavHolo;
    this.lavLight = lavLight;
    this.lavPoint = lavPoint;
    this.llDrawAgain = llDrawAgain;
    this.llEmptyPrize = llEmptyPrize;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvDrawDreamCardHint = tvDrawDreamCardHint;
    this.tvPointValue = tvPointValue;
    this.tvPrize = tvPrize;
    this.tvTitle = tvTitle;
    this.tvToUse = tvToUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent and returns the
    // root itself, which bind casts. The attach, if wanted, is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fl_card_back;
      // Lookups follow field order. If fl_card_back is present but both fl_content and tv_to_use
      // are absent, the block is left at fl_content, and that is the only name reported.
      ImageView flCardBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flCardBack == null) {
        break missingId;
      }

      id = R.id.fl_card_front;
      FrameLayout flCardFront = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCardFront == null) {
        break missingId;
      }

      // No lookup for the root. A root that is not a FrameLayout passes the two card checks first
      // and then throws ClassCastException here.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_point_bg;
      FrameLayout flPointBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPointBg == null) {
        break missingId;
      }

      id = R.id.iv_bias_light;
      ImageView ivBiasLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBiasLight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty_prize;
      ImageView ivEmptyPrize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyPrize == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.lav_bg;
      // Each Lottie lookup casts to LottieAnimationView, so a plain view under one of these ids
      // fails with ClassCastException rather than the missing-view error.
      LottieAnimationView lavBg = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavBg == null) {
        break missingId;
      }

      id = R.id.lav_card;
      LottieAnimationView lavCard = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavCard == null) {
        break missingId;
      }

      id = R.id.lav_holo;
      LottieAnimationView lavHolo = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavHolo == null) {
        break missingId;
      }

      id = R.id.lav_light;
      LottieAnimationView lavLight = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavLight == null) {
        break missingId;
      }

      id = R.id.lav_point;
      LottieAnimationView lavPoint = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavPoint == null) {
        break missingId;
      }

      id = R.id.ll_draw_again;
      // The three LinearLayout lookups, for draw-again, empty-prize and title, follow the same
      // rule: an absent view leads to the NullPointerException below, and a wrong type leads to
      // ClassCastException.
      LinearLayout llDrawAgain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDrawAgain == null) {
        break missingId;
      }

      id = R.id.ll_empty_prize;
      LinearLayout llEmptyPrize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyPrize == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The six TextView lookups run last, so a missing text view is reported only once every
      // image, animation and layout child above has been found.
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_draw_dream_card_hint;
      TextView tvDrawDreamCardHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawDreamCardHint == null) {
        break missingId;
      }

      id = R.id.tv_point_value;
      TextView tvPointValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointValue == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_use;
      TextView tvToUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToUse == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded, so every field of the new binding is non-null,
      // as the annotations promise.
      return new DialogLuckyDrawShowBinding((FrameLayout) rootView, flCardBack, flCardFront,
          flContainer, flContent, flPointBg, ivBiasLight, ivClose, ivEmptyPrize, ivPrize, lavBg,
          lavCard, lavHolo, lavLight, lavPoint, llDrawAgain, llEmptyPrize, llTitle, tvContent,
          tvDrawDreamCardHint, tvPointValue, tvPrize, tvTitle, tvToUse);
    }
    // getResourceName turns the kept int id into its package:id/name form, for example one ending
    // in id/lav_holo, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
