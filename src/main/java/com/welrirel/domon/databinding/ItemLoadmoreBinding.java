/*
 * Binds item_loadmore, whose root frame layout doubles as flBg and which holds one text view,
 * tvProbability. bind needs only a single lookup, so it throws directly on a missing child instead
 * of using a labelled block.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ItemLoadmoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public static ItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loadmore, parent, false);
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

  private ItemLoadmoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull TextView tvProbability) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvProbability = tvProbability;
  }

  @NonNull
  public static ItemLoadmoreBinding bind(@NonNull View rootView) {
    // flBg is the root itself, cast rather than looked up, so it cannot be missing. A root that is
    // not a FrameLayout fails here with ClassCastException.
    FrameLayout flBg = (FrameLayout) rootView;

    int id = R.id.tv_probability;
    TextView tvProbability = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvProbability == null) {
      // getResourceName turns the numeric id into its resource name so the message shows which
      // view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLoadmoreBinding((FrameLayout) rootView, flBg, tvProbability);
  }
}
