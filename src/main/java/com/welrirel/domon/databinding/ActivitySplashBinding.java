/*
 * Binds the activity_splash layout under a FrameLayout root. It exposes five numbered FrameLayout
 * containers, five numbered TextViews and a background FrameLayout. Inflation routes through bind,
 * which resolves the eleven children by id in a fixed order and returns a binding only if all of
 * them are present. The numbered views are separate fields rather than an array, so code that
 * treats them as a series must name each one itself.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Containers 1 to 5 and texts 1 to 5 are independent fields; nothing in this class pairs a flPop
   * field with the tvSplashText field of the same number.
   */
  @NonNull
  public final FrameLayout flPop1;

  @NonNull
  public final FrameLayout flPop2;

  @NonNull
  public final FrameLayout flPop3;

  @NonNull
  public final FrameLayout flPop4;

  @NonNull
  public final FrameLayout flPop5;

  /**
   * Found by id among the root's descendants, so this is a separate view from rootView even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout flSplashBg;

  @NonNull
  public final TextView tvSplashText1;

  @NonNull
  public final TextView tvSplashText2;

  @NonNull
  public final TextView tvSplashText3;

  @NonNull
  public final TextView tvSplashText4;

  @NonNull
  public final TextView tvSplashText5;

  /**
   * Eleven of the twelve parameters share just two types, so bind must keep every position
   * aligned; the compiler cannot catch a swapped pair.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPop1,
      @NonNull FrameLayout flPop2, @NonNull FrameLayout flPop3, @NonNull FrameLayout flPop4,
      @NonNull FrameLayout flPop5, @NonNull FrameLayout flSplashBg,
      @NonNull TextView tvSplashText1, @NonNull TextView tvSplashText2,
      @NonNull TextView tvSplashText3, @NonNull TextView tvSplashText4,
      @NonNull TextView tvSplashText5) {
    this.rootView = rootView;
    this.flPop1 = flPop1;
    this.flPop2 = flPop2;
    this.flPop3 = flPop3;
    this.flPop4 = flPop4;
    this.flPop5 = flPop5;
    this.flSplashBg = flSplashBg;
    this.tvSplashText1 = tvSplashText1;
    this.tvSplashText2 = tvSplashText2;
    this.tvSplashText3 = tvSplashText3;
    this.tvSplashText4 = tvSplashText4;
    this.tvSplashText5 = tvSplashText5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Use when the caller will install the root itself; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_pop1;
      // A null from any lookup ends the block at once, and the remaining ids are not searched.
      FrameLayout flPop1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPop1 == null) {
        break missingId;
      }

      id = R.id.fl_pop2;
      FrameLayout flPop2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPop2 == null) {
        break missingId;
      }

      id = R.id.fl_pop3;
      FrameLayout flPop3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPop3 == null) {
        break missingId;
      }

      id = R.id.fl_pop4;
      FrameLayout flPop4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPop4 == null) {
        break missingId;
      }

      id = R.id.fl_pop5;
      FrameLayout flPop5 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPop5 == null) {
        break missingId;
      }

      id = R.id.fl_splash_bg;
      FrameLayout flSplashBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSplashBg == null) {
        break missingId;
      }

      id = R.id.tv_splash_text1;
      TextView tvSplashText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSplashText1 == null) {
        break missingId;
      }

      id = R.id.tv_splash_text2;
      TextView tvSplashText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSplashText2 == null) {
        break missingId;
      }

      id = R.id.tv_splash_text3;
      TextView tvSplashText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSplashText3 == null) {
        break missingId;
      }

      id = R.id.tv_splash_text4;
      TextView tvSplashText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSplashText4 == null) {
        break missingId;
      }

      id = R.id.tv_splash_text5;
      TextView tvSplashText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSplashText5 == null) {
        break missingId;
      }

      // Reached only if all eleven lookups succeeded; the FrameLayout cast is the last step that
      // can fail.
      return new ActivitySplashBinding((FrameLayout) rootView, flPop1, flPop2, flPop3, flPop4,
          flPop5, flSplashBg, tvSplashText1, tvSplashText2, tvSplashText3, tvSplashText4,
          tvSplashText5);
    }
    // For example, a layout lacking tv_splash_text3 produces a message naming id/tv_splash_text3,
    // after the first eight lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
