/*
 * Binds the views of the activity_draw_dream_play layout, including two FullScreenVideoView views,
 * to final fields. The inflate overloads create the layout and pass its root to bind. bind
 * searches for each required child in a fixed order and throws on the first one absent. The root
 * LinearLayout is not searched by id but is exposed twice, through getRoot and through the flRoot
 * field, which refer to the same object.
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
import com.welrirel.domon.view.FullScreenVideoView;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityDrawDreamPlayBinding implements ViewBinding {
  /**
   * Same object as flRoot; bind passes the cast root for both constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flExample;

  /**
   * Not looked up by id: it is the layout root itself, so it cannot be missing and needs no check
   * in bind.
   */
  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final ImageView ivTitle2;

  @NonNull
  public final ImageView ivTitle3;

  @NonNull
  public final ImageView ivTitle4;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final MYTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FullScreenVideoView videoView;

  @NonNull
  public final FullScreenVideoView videoViewExample;

  private ActivityDrawDreamPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flExample, @NonNull LinearLayout flRoot, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivTitle1,
      @NonNull ImageView ivTitle2, @NonNull ImageView ivTitle3, @NonNull ImageView ivTitle4,
      @NonNull LinearLayout llText, @NonNull MYTitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull FullScreenVideoView videoView, @NonNull FullScreenVideoView videoViewExample) {
    this.rootView = rootView;
    this.flExample = flExample;
    this.flRoot = flRoot;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.ivTitle3 = ivTitle3;
    this.ivTitle4 = ivTitle4;
    this.llText = llText;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.videoView = videoView;
    this.videoViewExample = videoViewExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawDreamPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawDreamPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflate call so bind receives the layout root, not the
    // parent; when attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_draw_dream_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawDreamPlayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so breaking out of this block on a null leaves id
    // naming the view that was not found. With, say, video_view absent, the thrown message names
    // video_view and video_view_example is never searched.
    missingId: {
      id = R.id.fl_example;
      LinearLayout flExample = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flExample == null) {
        break missingId;
      }

      // The root is cast directly here, in the middle of the lookups and without updating id. A
      // root that is not a LinearLayout therefore throws ClassCastException instead of the
      // missing-view exception, and it reaches this cast only if fl_example was found first.
      LinearLayout flRoot = (LinearLayout) rootView;

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      ImageView ivTitle1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_title2;
      ImageView ivTitle2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.iv_title3;
      ImageView ivTitle3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle3 == null) {
        break missingId;
      }

      id = R.id.iv_title4;
      ImageView ivTitle4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle4 == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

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

      id = R.id.video_view;
      FullScreenVideoView videoView = (FullScreenVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_example;
      FullScreenVideoView videoViewExample = (FullScreenVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoViewExample == null) {
        break missingId;
      }

      // flRoot appears twice because it fills both the rootView parameter and the flRoot field.
      return new ActivityDrawDreamPlayBinding(flRoot, flExample, flRoot, flTitle, ivBack, ivClose,
          ivTitle1, ivTitle2, ivTitle3, ivTitle4, llText, titleBar, tvConfirm, videoView,
          videoViewExample);
    }
    // Maps the id left by the failing lookup to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
