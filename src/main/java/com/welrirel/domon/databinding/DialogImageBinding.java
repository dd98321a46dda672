/*
 * Binds the dialog_image layout: its FrameLayout root, which is also exposed as flBg, and the
 * photo_view ImageView inside it. inflate builds the views and hands the root to bind, which
 * returns the binding or throws with the resource name of photo_view when that child is absent.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; bind does not search for a separate background view.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView photoView;

  private DialogImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Cast before the only lookup, so a root of another type fails with ClassCastException
      // before photo_view is checked.
      FrameLayout flBg = (FrameLayout) rootView;

      id = R.id.photo_view;
      ImageView photoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new DialogImageBinding((FrameLayout) rootView, flBg, photoView);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
