/*
 * Binds `R.layout.activity_people`. `bind` finds an `ImageView` and a `RecyclerView` by id and
 * builds the binding, while the `main` field is simply the root itself. `inflate` creates the tree
 * detached, attaches it to a parent when asked, then calls `bind`. A missing id ends `bind` with a
 * `NullPointerException` naming it.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ActivityPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOwnerPeople;

  /**
   * Same object as `rootView`, exposed publicly under the root's own id, so `main` and `getRoot()`
   * return the same `LinearLayout`.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvPeopleList;

  private ActivityPeopleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOwnerPeople,
      @NonNull LinearLayout main, @NonNull RecyclerView rvPeopleList) {
    this.rootView = rootView;
    this.ivOwnerPeople = ivOwnerPeople;
    this.main = main;
    this.rvPeopleList = rvPeopleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.iv_owner_people;
      ImageView ivOwnerPeople = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerPeople == null) {
        break missingId;
      }

      // Taken from `rootView` instead of looked up, because this id belongs to the root itself.
      // This step can never break, and `id` is left unchanged, so a later failure still reports
      // the right id.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_people_list;
      RecyclerView rvPeopleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPeopleList == null) {
        break missingId;
      }

      // The root is cast twice, for `main` and here. A root of another type already fails at the
      // earlier cast, before `rv_people_list` is checked.
      return new ActivityPeopleBinding((LinearLayout) rootView, ivOwnerPeople, main, rvPeopleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
