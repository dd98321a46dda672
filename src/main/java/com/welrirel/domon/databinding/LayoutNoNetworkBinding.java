/*
 * Binds layout_no_network, whose FrameLayout root is exposed as flBg and which holds one
 * LinearLayout, llNoNetworkTryAgain. inflate creates the tree and passes it to bind, which looks
 * up that single child and throws with its resource name if it is absent.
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


import androidx.viewbinding.ViewBinding;

public final class LayoutNoNetworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final LinearLayout llNoNetworkTryAgain;

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; attachment follows via addView only
    // when requested.
    View root = inflater.inflate(R.layout.layout_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutNoNetworkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull LinearLayout llNoNetworkTryAgain) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.llNoNetworkTryAgain = llNoNetworkTryAgain;
  }

  @NonNull
  public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
    // flBg is the root cast, not a lookup, so it can never be the missing view.
    FrameLayout flBg = (FrameLayout) rootView;

    int id = R.id.ll_no_network_try_again;
    // findChildViewById searches the root's descendants and yields null if none has this id.
    LinearLayout llNoNetworkTryAgain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llNoNetworkTryAgain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNoNetworkBinding((FrameLayout) rootView, flBg, llNoNetworkTryAgain);
  }
}
