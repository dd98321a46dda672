/*
 * Binds the activity_test layout, whose FrameLayout root must contain a btn_test Button. inflate
 * creates the tree, and bind checks for that one view before building the binding.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ActivityTestBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button btnTest;

  /**
   * Private, so instances come only from bind, which passes only non-null arguments.
   */
  private ActivityTestBinding(FrameLayout rootView, Button btnTest) {
    this.rootView = rootView;
    this.btnTest = btnTest;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attaching, when asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTestBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_test;
      Button btnTest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      return new ActivityTestBinding((FrameLayout) rootView, btnTest);
    }
    // Reached only when btn_test was not found, so id still holds that view's id here and names it
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
