/*
 * Gives typed access to the views of the activity_draw_dream_delete layout: the root LinearLayout,
 * a back FrameLayout and ImageView, an empty-state LinearLayout, a RecyclerView, a MYTitleBar and
 * a delete TextView. Inflating goes through inflate into bind. bind either returns a binding with
 * every field set or throws NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityDrawDreamDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  /**
   * Despite its fl prefix this is a LinearLayout, and it is the root view itself, the same object
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MYTitleBar titleBar;

  @NonNull
  public final TextView tvDelete;

  private ActivityDrawDreamDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBack, @NonNull LinearLayout flRoot, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull MYTitleBar titleBar, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawDreamDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawDreamDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent. bind relies on that, because it casts the view it receives to LinearLayout.
    View root = inflater.inflate(R.layout.activity_draw_dream_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawDreamDeleteBinding bind(@NonNull View rootView) {
    // Lookups run in the order fl_back, iv_back, ll_empty, recyclerView, title_bar, tv_delete. If
    // ll_empty and tv_delete are both absent, the break at ll_empty fires first and only ll_empty
    // is reported.
    int id;
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      // The root is cast here, between the fl_back and iv_back lookups. A root that is not a
      // LinearLayout throws ClassCastException after fl_back was found but before iv_back is
      // checked.
      LinearLayout flRoot = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootView and once as flRoot, so both fields hold
      // the same object.
      return new ActivityDrawDreamDeleteBinding((LinearLayout) rootView, flBack, flRoot, ivBack,
          llEmpty, recyclerView, titleBar, tvDelete);
    }
    // id is the first id, in lookup order, whose result was null. The message carries its full
    // resource name, such as com.welrirel.domon:id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
