/*
 * Binds the views of the activity_draw_dream_welrirel layout, including a RecyclerView, to final
 * fields. Callers either go through an inflate overload, which creates the layout and hands its
 * root to bind, or call bind directly on an inflated root. bind checks each required child in a
 * fixed order and throws on the first one missing, naming its id.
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

/**
 * Holds the views of activity_draw_dream_welrirel. As in the play layout, the root LinearLayout is
 * also published as flRoot.
 */
public final class ActivityDrawDreamWelrirelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  /**
   * Refers to the same object as the private rootView; it comes from the root cast in bind, not
   * from an id lookup.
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
  public final TextView tvDrawCardNumber;

  @NonNull
  public final TextView tvManage;

  private ActivityDrawDreamWelrirelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBack, @NonNull LinearLayout flRoot, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull MYTitleBar titleBar, @NonNull TextView tvDrawCardNumber, @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDrawCardNumber = tvDrawCardNumber;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawDreamWelrirelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawDreamWelrirelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the layout root for bind; attaching,
    // when requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_draw_dream_welrirel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawDreamWelrirelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, with id still holding the id just
    // searched. If tv_manage were the only absent view, all six other lookups would succeed and
    // the message would name tv_manage.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      // Cast between lookups without setting id, so a root that is not a LinearLayout raises
      // ClassCastException once fl_back has been found, never the missing-view exception.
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

      id = R.id.tv_draw_card_number;
      TextView tvDrawCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // flRoot is passed for both the rootView and flRoot parameters, which is why the two fields
      // hold one object.
      return new ActivityDrawDreamWelrirelBinding(flRoot, flBack, flRoot, ivBack, llEmpty, recyclerView,
          titleBar, tvDrawCardNumber, tvManage);
    }
    // Resolves the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
