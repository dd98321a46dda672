/*
 * Holds typed references to the views of the activity_set layout, so callers can reach its five
 * FrameLayout rows and its title bar without repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child by id and builds the binding
 * only when all of them are found. bind can also be called directly on a tree inflated elsewhere,
 * as long as its root is a LinearLayout.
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

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout instance that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAccountCancellation;

  @NonNull
  public final FrameLayout flLogout;

  @NonNull
  public final FrameLayout flNotify;

  @NonNull
  public final FrameLayout flResetEmail;

  @NonNull
  public final FrameLayout flResetPwd;

  @NonNull
  public final MYTitleBar titleBar;

  private ActivitySetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAccountCancellation, @NonNull FrameLayout flLogout,
      @NonNull FrameLayout flNotify, @NonNull FrameLayout flResetEmail,
      @NonNull FrameLayout flResetPwd, @NonNull MYTitleBar titleBar) {
    this.rootView = rootView;
    this.flAccountCancellation = flAccountCancellation;
    this.flLogout = flLogout;
    this.flNotify = flNotify;
    this.flResetEmail = flResetEmail;
    this.flResetPwd = flResetPwd;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the layout root is returned rather than the parent.
    // A given parent only supplies layout params, and attaching happens explicitly below. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view that was not found. Views are checked in this fixed order, and later
    // ones are not searched after a miss.
    missingId: {
      id = R.id.fl_account_cancellation;
      FrameLayout flAccountCancellation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAccountCancellation == null) {
        break missingId;
      }

      id = R.id.fl_logout;
      FrameLayout flLogout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLogout == null) {
        break missingId;
      }

      id = R.id.fl_notify;
      FrameLayout flNotify = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNotify == null) {
        break missingId;
      }

      id = R.id.fl_reset_email;
      FrameLayout flResetEmail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flResetEmail == null) {
        break missingId;
      }

      id = R.id.fl_reset_pwd;
      FrameLayout flResetPwd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flResetPwd == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a tree with another root type fails here
      // with a ClassCastException even when every child was found.
      return new ActivitySetBinding((LinearLayout) rootView, flAccountCancellation, flLogout,
          flNotify, flResetEmail, flResetPwd, titleBar);
    }
    // Turns the id into its full resource name for the message, in the form package:id/name, so a
    // missing logout row is reported as id/fl_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
