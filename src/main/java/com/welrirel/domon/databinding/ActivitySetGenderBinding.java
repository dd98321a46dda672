/*
 * Binds the activity_set_gender layout, whose FrameLayout root holds a custom-gender EditText, two
 * FrameLayout containers, four ImageViews, two TextViews and a title bar. Both inflate overloads
 * route through bind, which looks up ten children by id in a fixed order and throws on the first
 * one missing. The field main is not looked up; it refers to the root itself, so main and getRoot
 * return the same object.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivitySetGenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCustomGender;

  @NonNull
  public final FrameLayout flCustom;

  @NonNull
  public final FrameLayout flCustomGender;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final MYTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so the only way to get an instance is through bind, and every instance comes from a
   * tree in which all ten lookups succeeded.
   */
  private ActivitySetGenderBinding(@NonNull FrameLayout rootView, @NonNull EditText etCustomGender,
      @NonNull FrameLayout flCustom, @NonNull FrameLayout flCustomGender, @NonNull ImageView ivBoy,
      @NonNull ImageView ivCustom, @NonNull ImageView ivEmpty, @NonNull ImageView ivGirl,
      @NonNull FrameLayout main, @NonNull MYTitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.etCustomGender = etCustomGender;
    this.flCustom = flCustom;
    this.flCustomGender = flCustomGender;
    this.ivBoy = ivBoy;
    this.ivCustom = ivCustom;
    this.ivEmpty = ivEmpty;
    this.ivGirl = ivGirl;
    this.main = main;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout's root is a FrameLayout. Passing parent with attach set to false lets the
    // inflater build layout params from the parent without adding the view to it.
    View root = inflater.inflate(R.layout.activity_set_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGenderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failed lookup. Success returns from inside the
    // block, so only a break can reach the exception code below it.
    missingId: {
      id = R.id.et_custom_gender;
      EditText etCustomGender = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCustomGender == null) {
        break missingId;
      }

      id = R.id.fl_custom;
      FrameLayout flCustom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCustom == null) {
        break missingId;
      }

      id = R.id.fl_custom_gender;
      FrameLayout flCustomGender = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCustomGender == null) {
        break missingId;
      }

      id = R.id.iv_boy;
      ImageView ivBoy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      ImageView ivGirl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      // The root view itself is the "main" layout
      FrameLayout main = (FrameLayout) rootView;

      // main is taken from rootView by a cast because findChildViewById searches only the root's
      // descendants and would not return the root itself. That cast sets no id, so a missing title
      // bar is still reported as title_bar.
      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as main. A root that is not a
      // FrameLayout has already failed at the earlier main cast, so both casts succeed by this
      // point.
      return new ActivitySetGenderBinding((FrameLayout) rootView, etCustomGender, flCustom,
          flCustomGender, ivBoy, ivCustom, ivEmpty, ivGirl, main, titleBar, tvConfirm, tvNumber);
    }
    // A missing view surfaces as a NullPointerException rather than as a null field; for example,
    // a layout without tv_number throws only after the other nine lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
