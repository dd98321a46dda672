/*
 * Holds typed references to the views of the activity_developer layout: the root LinearLayout,
 * four FrameLayout containers and a MYTitleBar. inflate builds the view tree and hands its root to
 * bind. bind looks up each required child and builds the binding only when all are present;
 * otherwise it throws with the first missing id. The constructor is private and reached only from
 * bind, so every field of an instance is non-null.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityDeveloperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCharacter;

  @NonNull
  public final FrameLayout flDeviceControl;

  @NonNull
  public final FrameLayout flDeviceInfo;

  @NonNull
  public final FrameLayout flOneKeyGrown;

  @NonNull
  public final MYTitleBar titleBar;

  private ActivityDeveloperBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCharacter, @NonNull FrameLayout flDeviceControl,
      @NonNull FrameLayout flDeviceInfo, @NonNull FrameLayout flOneKeyGrown,
      @NonNull MYTitleBar titleBar) {
    this.rootView = rootView;
    this.flCharacter = flCharacter;
    this.flDeviceControl = flDeviceControl;
    this.flDeviceInfo = flDeviceInfo;
    this.flOneKeyGrown = flOneKeyGrown;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root. The
    // addView below does the attaching, and it throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a null result breaks out of the labeled block, id
    // names that view. If both fl_character and title_bar are absent, the message reports
    // fl_character, the earlier lookup.
    int id;
    missingId: {
      id = R.id.fl_character;
      FrameLayout flCharacter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCharacter == null) {
        break missingId;
      }

      id = R.id.fl_device_control;
      FrameLayout flDeviceControl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDeviceControl == null) {
        break missingId;
      }

      id = R.id.fl_device_info;
      FrameLayout flDeviceInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDeviceInfo == null) {
        break missingId;
      }

      id = R.id.fl_one_key_grown;
      FrameLayout flOneKeyGrown = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOneKeyGrown == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found. A top element that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityDeveloperBinding((LinearLayout) rootView, flCharacter, flDeviceControl,
          flDeviceInfo, flOneKeyGrown, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
