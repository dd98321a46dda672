/*
 * Binds item_score, whose FrameLayout root holds two frame layouts, an image view and three text
 * views, each stored in a public final field. inflate builds the tree and delegates to bind. bind
 * also works on a view inflated elsewhere, as long as its root is a FrameLayout with all six ids
 * present among its descendants. Any missing id ends in an exception naming it.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ItemScoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flStarBg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind receives the item root; with attachToParent true the caller
    // must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_score, parent, false);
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

  private ItemScoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flStarBg, @NonNull ImageView ivType, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flStarBg = flStarBg;
    this.ivType = ivType;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups assigns id first and breaks out on null, leaving id set to the
    // failing one. For example, a layout lacking tv_time passes four checks and reports tv_time.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_star_bg;
      FrameLayout flStarBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flStarBg == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Here flBg is a child found by id, distinct from the root passed as the first argument.
      return new ItemScoreBinding((FrameLayout) rootView, flBg, flStarBg, ivType, tvScore, tvTime,
          tvTitle);
    }
    // Only reached through a break, since a successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
