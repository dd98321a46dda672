/*
 * Binds the activity_base_set layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which fetches nine required descendants by id, casts each to its widget type and
 * hands them to the private constructor. Lookups run in a fixed order, and the first id that
 * resolves to null stops binding with a NullPointerException naming that resource. getRoot returns
 * the top LinearLayout, which bind obtains by casting the view it was given.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityBaseSetBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; the cast in bind requires the layout root to
   * be a LinearLayout.
   */
  private final LinearLayout rootView;
  public final FrameLayout flGender;
  public final FrameLayout flRedeemCode;
  public final FrameLayout flResetFactory;
  public final FrameLayout flResetPwd;
  public final FrameLayout flSleepTime;
  public final MYTitleBar titleBar;
  public final TextView tvGender;
  public final TextView tvNickname;
  public final TextView tvSleepTime;

  @NonNull
  public static ActivityBaseSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the returned root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_base_set, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing: the earliest in this sequence wins.
      id = R.id.fl_gender;
      FrameLayout flGender = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGender == null) {
        break missingId;
      }

      id = R.id.fl_redeem_code;
      FrameLayout flRedeemCode = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRedeemCode == null) {
        break missingId;
      }

      id = R.id.fl_reset_factory;
      FrameLayout flResetFactory = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flResetFactory == null) {
        break missingId;
      }

      id = R.id.fl_reset_pwd;
      FrameLayout flResetPwd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flResetPwd == null) {
        break missingId;
      }

      id = R.id.fl_sleep_time;
      FrameLayout flSleepTime = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSleepTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A view with this id that is not a MYTitleBar fails the cast with ClassCastException
      // instead of the missing-view error.
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null views.
      return new ActivityBaseSetBinding((LinearLayout) rootView, flGender, flRedeemCode, flResetFactory,
          flResetPwd, flSleepTime, titleBar, tvGender, tvNickname, tvSleepTime);
    }
    // If tv_nickname is absent, id still holds R.id.tv_nickname here and the message ends with
    // id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so bind is the single way to obtain an instance.
   */
  private ActivityBaseSetBinding(LinearLayout rootView, FrameLayout flGender,
      FrameLayout flRedeemCode, FrameLayout flResetFactory, FrameLayout flResetPwd,
      FrameLayout flSleepTime, MYTitleBar titleBar, TextView tvGender, TextView tvNickname,
      TextView tvSleepTime) {
    this.rootView = rootView;
    this.flGender = flGender;
    this.flRedeemCode = flRedeemCode;
    this.flResetFactory = flResetFactory;
    this.flResetPwd = flResetPwd;
    this.flSleepTime = flSleepTime;
    this.titleBar = titleBar;
    this.tvGender = tvGender;
    this.tvNickname = tvNickname;
    this.tvSleepTime = tvSleepTime;
  }

  @Override // viewbinding.ViewBinding
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
