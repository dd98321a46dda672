/*
 * Binds `R.layout.activity_notify`. `inflate` builds the view tree detached, adds it to a parent
 * on request and passes it to `bind`, which looks up eight children by id in declaration order and
 * builds the binding. One child, `include_no_network`, is not stored as a view but wrapped in its
 * own `LayoutNoNetworkBinding`, so callers reach that included layout's children through
 * `includeNoNetwork`. The first missing id ends `bind` with a `NullPointerException` naming it.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNotify;

  /**
   * Holds a nested binding rather than a `View`; its root is the view found under
   * `R.id.include_no_network`.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeNoNetwork;

  @NonNull
  public final ImageView ivNewDrawHint;

  @NonNull
  public final ImageView ivNotifySwitch;

  @NonNull
  public final ImageView ivScoreHint;

  @NonNull
  public final ImageView ivUpdateHint;

  @NonNull
  public final LinearLayout llMain;

  /**
   * The view under `title_bar` is cast to `MYTitleBar` at lookup, so the layout must use that
   * class there.
   */
  @NonNull
  public final MYTitleBar titleBar;

  @NonNull
  public final View vLine;

  private ActivityNotifyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNotify,
      @NonNull LayoutNoNetworkBinding includeNoNetwork, @NonNull ImageView ivNewDrawHint,
      @NonNull ImageView ivNotifySwitch, @NonNull ImageView ivScoreHint,
      @NonNull ImageView ivUpdateHint, @NonNull LinearLayout llMain, @NonNull MYTitleBar titleBar,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.flNotify = flNotify;
    this.includeNoNetwork = includeNoNetwork;
    this.ivNewDrawHint = ivNewDrawHint;
    this.ivNotifySwitch = ivNotifySwitch;
    this.ivScoreHint = ivScoreHint;
    this.ivUpdateHint = ivUpdateHint;
    this.llMain = llMain;
    this.titleBar = titleBar;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true `attachToParent` with a null parent fails at `addView`.
   */
  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's own root; `addView` below does
    // any attaching.
    View root = inflater.inflate(R.layout.activity_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.fl_notify;
      FrameLayout flNotify = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNotify == null) {
        break missingId;
      }

      id = R.id.include_no_network;
      // Found as a plain `View` because it is only handed to the nested bind, not stored directly.
      View includeNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetwork == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so any exception from it
      // surfaces ahead of a missing `iv_new_draw_hint` or any later id.
      LayoutNoNetworkBinding binding_includeNoNetwork = LayoutNoNetworkBinding.bind(includeNoNetwork);

      id = R.id.iv_new_draw_hint;
      ImageView ivNewDrawHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewDrawHint == null) {
        break missingId;
      }

      id = R.id.iv_notify_switch;
      ImageView ivNotifySwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotifySwitch == null) {
        break missingId;
      }

      id = R.id.iv_score_hint;
      ImageView ivScoreHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHint == null) {
        break missingId;
      }

      id = R.id.iv_update_hint;
      ImageView ivUpdateHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateHint == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // `rootView` must be a `LinearLayout`; that cast happens only after every child, including
      // the included layout, was found.
      return new ActivityNotifyBinding((LinearLayout) rootView, flNotify, binding_includeNoNetwork,
          ivNewDrawHint, ivNotifySwitch, ivScoreHint, ivUpdateHint, llMain, titleBar, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the last id assigned, which is the first one not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
