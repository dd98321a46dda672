/*
 * Binds item_skill: the LinearLayout root also serves as flBg, and a frame layout, three image
 * views and a text view are looked up beneath it. inflate creates the tree and passes its root to
 * bind, which resolves the children in the order fl_lock, iv_level, iv_lock, iv_prize, tv_name.
 * The first absent one ends bind with an exception, so a binding is built only when all five
 * exist.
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

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ItemSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root instead of the parent. The separate addView call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemSkillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBg,
      @NonNull FrameLayout flLock, @NonNull ImageView ivLevel, @NonNull ImageView ivLock,
      @NonNull ImageView ivPrize, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flLock = flLock;
    this.ivLevel = ivLevel;
    this.ivLock = ivLock;
    this.ivPrize = ivPrize;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayout fails with
      // ClassCastException before any child is searched.
      LinearLayout flBg = (LinearLayout) rootView;

      // id is set before every lookup, so a break leaves it naming the child that was not found.
      id = R.id.fl_lock;
      FrameLayout flLock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and flBg are the same object here, passed once for getRoot and once as the public
      // field.
      return new ItemSkillBinding((LinearLayout) rootView, flBg, flLock, ivLevel, ivLock, ivPrize,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
