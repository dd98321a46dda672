/*
 * Binds the activity_voice_page_item layout, a LinearLayout row with an avatar image, a play icon
 * and a name label. inflate builds the row and passes it to bind. bind checks iv_avatar, iv_play
 * and tv_name in that order and treats the root itself as main. It builds the binding only when
 * all three are present.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ActivityVoicePageItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAvatar;

  public final ImageView ivPlay;

  /**
   * Not a child view: bind assigns the root here, so main and getRoot() return the same
   * LinearLayout.
   */
  public final LinearLayout main;

  public final TextView tvName;

  private ActivityVoicePageItemBinding(LinearLayout rootView, ImageView ivAvatar,
      ImageView ivPlay, LinearLayout main, TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.main = main;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVoicePageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater derive layout params without attaching. addView runs only
   * when attachToParent is true, and then it needs a non-null parent.
   */
  public static ActivityVoicePageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVoicePageItemBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // This step sits between lookups but cannot produce a null, so id still holds iv_play's id
      // here. Only a non-LinearLayout root stops the method at this point, with a
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityVoicePageItemBinding((LinearLayout) rootView, ivAvatar, ivPlay, main,
          tvName);
    }
    // If both iv_play and tv_name are missing, the message names iv_play, the first null in the
    // chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
