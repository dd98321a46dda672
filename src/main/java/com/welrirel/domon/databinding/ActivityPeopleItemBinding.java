/*
 * Binds `R.layout.activity_people_item`, a `LinearLayout` row holding an avatar, a type icon and
 * three text views. `inflate` builds the row detached, adds it to a parent only when asked, and
 * calls `bind`. `bind` finds the five children by id in order and builds the binding, while
 * `llBackground` is the row's root itself. A missing id ends `bind` with a `NullPointerException`
 * naming the first one not found.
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

public final class ActivityPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPeopleType;

  /**
   * Refers to the same view as `rootView`, so anything set through `llBackground` applies to the
   * whole row.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleType;

  private ActivityPeopleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPeopleType, @NonNull LinearLayout llBackground,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPeopleType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPeopleType = ivPeopleType;
    this.llBackground = llBackground;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPeopleType = tvPeopleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With `attachToParent` false the parent only supplies layout parameters for the row. With true
   * it must be non-null, because `addView` is called on it.
   */
  @NonNull
  public static ActivityPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_people_type;
      ImageView ivPeopleType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleType == null) {
        break missingId;
      }

      // The root is reused under this name instead of looked up, so `id` keeps its last value and
      // this step never breaks out of the block. The cast runs before the text lookups, so a root
      // of another type fails here with `ClassCastException` even if `tv_date` is also missing.
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_type;
      TextView tvPeopleType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleType == null) {
        break missingId;
      }

      // Passes the root twice, once as `rootView` and once as `llBackground`, so both fields hold
      // the same object.
      return new ActivityPeopleItemBinding((LinearLayout) rootView, ivAvatar, ivPeopleType,
          llBackground, tvDate, tvName, tvPeopleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
