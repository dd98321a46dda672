/*
 * Binds the views of the activity_draw_dream_detail layout to typed, final fields, so callers can
 * reach each view without looking it up by id. A caller either uses one of the inflate overloads,
 * which creates the layout and passes the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up each required child in a fixed order. The first one that is
 * absent stops the binding with an exception naming that id, so a returned instance always has
 * every field set.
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
import com.welrirel.domon.view.DashedLineTextView;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityDrawDreamDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given root to FrameLayout
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llSharePhoto;

  @NonNull
  public final MYTitleBar titleBar;

  @NonNull
  public final DashedLineTextView tvDrawDetailContent;

  @NonNull
  public final DashedLineTextView tvDrawDetailContent2;

  @NonNull
  public final TextView tvRobotName;

  @NonNull
  public final TextView tvRobotName2;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present; the constructor stores each reference as given and does no further checks.
   */
  private ActivityDrawDreamDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImg, @NonNull ImageView ivImg2, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivPhoto2, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llOriginal, @NonNull LinearLayout llSharePhoto,
      @NonNull MYTitleBar titleBar, @NonNull DashedLineTextView tvDrawDetailContent,
      @NonNull DashedLineTextView tvDrawDetailContent2, @NonNull TextView tvRobotName,
      @NonNull TextView tvRobotName2, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTime2, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivImg2 = ivImg2;
    this.ivLogo = ivLogo;
    this.ivPhoto = ivPhoto;
    this.ivPhoto2 = ivPhoto2;
    this.ivQrcode = ivQrcode;
    this.llOriginal = llOriginal;
    this.llSharePhoto = llSharePhoto;
    this.titleBar = titleBar;
    this.tvDrawDetailContent = tvDrawDetailContent;
    this.tvDrawDetailContent2 = tvDrawDetailContent2;
    this.tvRobotName = tvRobotName;
    this.tvRobotName2 = tvRobotName2;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout's own root, which bind
    // needs, rather than the parent; the parent can still supply layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_draw_dream_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with parent null this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawDreamDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup below sets id first and breaks out of this block on null, skipping the return
    // and falling through to the throw. Lookups run in this order, so only the first missing view
    // is reported. For example, if iv_img2 is absent, id still holds R.id.iv_img2 when the break
    // happens, and the later views are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ImageView ivPhoto2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.ll_share_photo;
      LinearLayout llSharePhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSharePhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_draw_detail_content;
      DashedLineTextView tvDrawDetailContent = (DashedLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_draw_detail_content2;
      DashedLineTextView tvDrawDetailContent2 = (DashedLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawDetailContent2 == null) {
        break missingId;
      }

      id = R.id.tv_robot_name;
      TextView tvRobotName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRobotName == null) {
        break missingId;
      }

      id = R.id.tv_robot_name2;
      TextView tvRobotName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRobotName2 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded; the root itself is not looked up
      // by id but is cast and passed as rootView.
      return new ActivityDrawDreamDetailBinding((FrameLayout) rootView, ivBack, ivImg, ivImg2,
          ivLogo, ivPhoto, ivPhoto2, ivQrcode, llOriginal, llSharePhoto, titleBar,
          tvDrawDetailContent, tvDrawDetailContent2, tvRobotName, tvRobotName2, tvShare, tvTime,
          tvTime2, tvTitle2);
    }
    // Turns the failing numeric id back into its full resource name, in package:type/entry form,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
