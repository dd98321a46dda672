/*
 * Binds the activity_voice_page layout, a LinearLayout root with a RecyclerView under it. bind
 * uses the root as both rootView and main and looks up only rv_list by id. The list is therefore
 * the only view that can be reported missing.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ActivityVoicePageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as getRoot(); bind assigns it from the root by cast, not by id lookup.
   */
  public final LinearLayout main;

  public final RecyclerView rvList;

  private ActivityVoicePageBinding(LinearLayout rootView, LinearLayout main,
      RecyclerView rvList) {
    this.rootView = rootView;
    this.main = main;
    this.rvList = rvList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVoicePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVoicePageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVoicePageBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Cast rather than looked up. A root that is not a LinearLayout throws ClassCastException
      // here, before id is ever assigned.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityVoicePageBinding((LinearLayout) rootView, main, rvList);
    }
    // Reached only when rv_list is absent, since the root cast cannot break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
