/*
 * Binds the activity_test_anim layout to typed final fields. inflate builds the view tree and
 * passes its root to bind. bind looks up a button, an image view and a frame layout by id and
 * hands them to the private constructor. The fields are set once, so a binding always holds the
 * views found when it was made; if any lookup fails, bind throws instead of returning a binding.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ActivityTestAnimBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's RelativeLayout root.
   */
  private final RelativeLayout rootView;

  public final Button button;

  public final ImageView flCardBack;

  public final FrameLayout flCardFront;

  private ActivityTestAnimBinding(RelativeLayout rootView,
      Button button, ImageView flCardBack, FrameLayout flCardFront) {
    this.rootView = rootView;
    this.button = button;
    this.flCardBack = flCardBack;
    this.flCardFront = flCardFront;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTestAnimBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityTestAnimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false stops it
    // attaching so that can be done explicitly below. parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_test_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTestAnimBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fl_card_back;
      ImageView flCardBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flCardBack == null) {
        break missingId;
      }

      id = R.id.fl_card_front;
      FrameLayout flCardFront = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCardFront == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here. A view found with the wrong class fails its own cast earlier in the same way.
      return new ActivityTestAnimBinding((RelativeLayout) rootView, button, flCardBack,
          flCardFront);
    }
    // getResourceName turns the numeric id into a package:type/entry name. If both button and
    // fl_card_back are absent, the message names only button, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
