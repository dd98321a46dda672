/*
 * Binds the item_eye layout: two frame layouts and two image views are found under the root and
 * kept in final fields. inflate creates the view tree and delegates to bind. bind checks the
 * children in the order fl_bg, fl_eye_lock, iv_eye, iv_level and stops at the first one missing.
 * Only a binding with all four children found is ever built.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ItemEyeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flEyeLock;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public static ItemEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflated root, not the parent, is handed to bind;
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_eye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemEyeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flEyeLock, @NonNull ImageView ivEye, @NonNull ImageView ivLevel) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flEyeLock = flEyeLock;
    this.ivEye = ivEye;
    this.ivLevel = ivLevel;
  }

  @NonNull
  public static ItemEyeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a check breaks out it holds the id of the
    // first absent child. For example, if iv_eye is absent, fl_bg and fl_eye_lock pass and the
    // message names iv_eye.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_eye_lock;
      FrameLayout flEyeLock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEyeLock == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ItemEyeBinding((FrameLayout) rootView, flBg, flEyeLock, ivEye, ivLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
