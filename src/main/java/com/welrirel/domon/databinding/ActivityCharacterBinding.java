/*
 * Binds the activity_character layout, whose root is a FrameLayout rather than a LinearLayout.
 * inflate builds the view tree and passes its root to bind, which resolves nine required
 * descendants by id. bind casts each to its expected class, including a MaterialCardView from the
 * Material library, and hands them to the private constructor. Lookups run in a fixed order, and
 * the first null result aborts with a NullPointerException carrying the resource name of that id.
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

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityCharacterBinding implements ViewBinding {
  /**
   * FrameLayout root; bind casts the given view to this type, so binding a view of another class
   * fails with ClassCastException.
   */
  private final FrameLayout rootView;
  public final FrameLayout flBg;
  /**
   * Typed as MaterialCardView, so the element with id iv_character_point must be that card class.
   */
  public final MaterialCardView ivCharacterPoint;
  public final ImageView ivCharacterTop;
  public final ImageView ivLong;
  public final MYTitleBar titleBar;
  public final TextView tvCharacterName;
  public final TextView tvCharacterNumber;
  public final TextView tvMoodName;
  public final TextView tvMoodNumber;

  @NonNull
  public static ActivityCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a non-null parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_character, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // fl_bg is the first id checked, so a root lacking every view reports fl_bg.
      id = R.id.fl_bg;
      FrameLayout flBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_character_point;
      // A view with this id that is some other class fails this cast with ClassCastException
      // rather than the missing-view error.
      MaterialCardView ivCharacterPoint = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivCharacterPoint == null) {
        break missingId;
      }

      id = R.id.iv_character_top;
      ImageView ivCharacterTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCharacterTop == null) {
        break missingId;
      }

      id = R.id.iv_long;
      ImageView ivLong = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLong == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_character_name;
      TextView tvCharacterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterName == null) {
        break missingId;
      }

      id = R.id.tv_character_number;
      TextView tvCharacterNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterNumber == null) {
        break missingId;
      }

      id = R.id.tv_mood_name;
      TextView tvMoodName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoodName == null) {
        break missingId;
      }

      id = R.id.tv_mood_number;
      TextView tvMoodNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoodNumber == null) {
        break missingId;
      }

      // Built only once all nine lookups have succeeded, so no field of the result is null.
      return new ActivityCharacterBinding((FrameLayout) rootView, flBg, ivCharacterPoint,
          ivCharacterTop, ivLong, titleBar, tvCharacterName, tvCharacterNumber, tvMoodName,
          tvMoodNumber);
    }
    // If only tv_mood_number is missing, the eight earlier lookups succeed, id ends as
    // R.id.tv_mood_number, and the message ends with id/tv_mood_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityCharacterBinding(FrameLayout rootView, FrameLayout flBg,
      MaterialCardView ivCharacterPoint, ImageView ivCharacterTop, ImageView ivLong,
      MYTitleBar titleBar, TextView tvCharacterName, TextView tvCharacterNumber,
      TextView tvMoodName, TextView tvMoodNumber) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivCharacterPoint = ivCharacterPoint;
    this.ivCharacterTop = ivCharacterTop;
    this.ivLong = ivLong;
    this.titleBar = titleBar;
    this.tvCharacterName = tvCharacterName;
    this.tvCharacterNumber = tvCharacterNumber;
    this.tvMoodName = tvMoodName;
    this.tvMoodNumber = tvMoodNumber;
  }

  /**
   * Covariant override narrowing the return type to FrameLayout.
   */
  @Override // viewbinding.ViewBinding
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
