/*
 * Binds item_probability_disclosure: the LinearLayout root is also exposed as flBg, and two image
 * views and two text views are found beneath it. inflate creates the tree and calls bind. bind
 * fills the fields in declaration order and aborts on the first child it cannot find, so every
 * looked-up child in a returned binding is non-null.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ItemProbabilityDisclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public static ItemProbabilityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProbabilityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_probability_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemProbabilityDisclosureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flBg, @NonNull ImageView ivLevel, @NonNull ImageView ivPrize,
      @NonNull TextView tvName, @NonNull TextView tvProbability) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivLevel = ivLevel;
    this.ivPrize = ivPrize;
    this.tvName = tvName;
    this.tvProbability = tvProbability;
  }

  @NonNull
  public static ItemProbabilityDisclosureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flBg is the root cast directly, taken inside the block before any lookup, so only the four
      // children can trigger the error path.
      LinearLayout flBg = (LinearLayout) rootView;

      // Lookups run iv_level, iv_prize, tv_name, tv_probability, and id always holds the current
      // one. If, for example, iv_prize and tv_name are both absent, only iv_prize is reported.
      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_probability;
      TextView tvProbability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProbability == null) {
        break missingId;
      }

      return new ItemProbabilityDisclosureBinding((LinearLayout) rootView, flBg, ivLevel, ivPrize,
          tvName, tvProbability);
    }
    // The resource name replaces the raw id in the exception message, making the missing view
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
