/*
 * Binds the activity_control layout, exposing four text views, a RecyclerView and the root as
 * final fields. inflate builds the tree and hands its root to bind, which resolves the child views
 * by id. bind stops at the first missing view with a NullPointerException that names it. Unlike
 * the other fields, main is not looked up: bind assigns the root itself to it.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ActivityControlBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView btnClose;
  public final TextView btnOpen;
  public final TextView btnVoiceCn;
  public final TextView btnVoiceEn;
  /**
   * Same object as rootView, set from the root cast in bind, so main and getRoot refer to one
   * view.
   */
  public final LinearLayout main;
  public final RecyclerView rvList;

  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root that bind expects; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_control, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, which is why the root is not found
      // through these lookups.
      id = R.id.btn_close;
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_voice_cn;
      TextView btnVoiceCn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceCn == null) {
        break missingId;
      }

      id = R.id.btn_voice_en;
      TextView btnVoiceEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceEn == null) {
        break missingId;
      }

      // The root view itself is the "main" layout.
      LinearLayout main = (LinearLayout) rootView;

      // rv_list is checked after the root cast, so if the root is not a LinearLayout a
      // ClassCastException is thrown before this lookup runs.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as main.
      return new ActivityControlBinding((LinearLayout) rootView, btnClose, btnOpen, btnVoiceCn,
          btnVoiceEn, main, rvList);
    }
    // For example, a missing btn_voice_en leaves id at R.id.btn_voice_en, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityControlBinding(LinearLayout rootView, TextView btnClose, TextView btnOpen,
      TextView btnVoiceCn, TextView btnVoiceEn, LinearLayout main, RecyclerView rvList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.btnVoiceCn = btnVoiceCn;
    this.btnVoiceEn = btnVoiceEn;
    this.main = main;
    this.rvList = rvList;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override // viewbinding.ViewBinding
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
