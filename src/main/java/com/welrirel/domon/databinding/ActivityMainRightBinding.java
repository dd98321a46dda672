/*
 * Binds the right-hand main layout. `inflate` loads `R.layout.activity_main_right` without
 * attaching it, adds it to a parent when asked, and hands the root to `bind`. `bind` looks up
 * thirty-three child views by id and passes them with the root to the private constructor. The
 * resulting object holds final references to those views, so callers read them as public fields
 * after one bind and nothing is looked up again. `bind` is also the entry point when the layout
 * was already inflated elsewhere. It fails fast with a `NullPointerException` naming the first id
 * it cannot find.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per id'd view of the layout. Instances exist only through `bind` because the
 * constructor is private, so every field is non-null once an instance is returned.
 */
public final class ActivityMainRightBinding implements ViewBinding {
  /**
   * The inflated `LinearLayout` itself. It is kept private and exposed through `getRoot`, while
   * the child views below are public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fourteen `FrameLayout` fields from here to `flVersion` are found in `bind` in declaration
   * order. The constructor's parameter order must match, because all share one type and a swapped
   * pair would still compile.
   */
  @NonNull
  public final FrameLayout flAboutUs;

  @NonNull
  public final FrameLayout flBind;

  @NonNull
  public final FrameLayout flCheckDeviceUpdate;

  @NonNull
  public final FrameLayout flDeveloper;

  @NonNull
  public final FrameLayout flFactoryReset;

  @NonNull
  public final FrameLayout flHelpCenter;

  @NonNull
  public final FrameLayout flLogout;

  @NonNull
  public final FrameLayout flOfficialServices;

  @NonNull
  public final FrameLayout flOneKeyGrown;

  @NonNull
  public final FrameLayout flQuestionnaire;

  @NonNull
  public final FrameLayout flWelrirelBaseSettings;

  @NonNull
  public final FrameLayout flSet;

  @NonNull
  public final FrameLayout flUpdate;

  @NonNull
  public final FrameLayout flVersion;

  /**
   * Image, linear-layout and text fields are each cast at lookup in `bind`. A view in the layout
   * with the right id but another class fails there with `ClassCastException`.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPersonMainBind;

  @NonNull
  public final ImageView ivQrcodeEnter;

  @NonNull
  public final ImageView ivRobotAvatar;

  @NonNull
  public final LinearLayout llBindAdd;

  @NonNull
  public final LinearLayout llRobot;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvEnding;

  @NonNull
  public final TextView tvGoToQuestionnaire;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRobotNameRight;

  @NonNull
  public final TextView tvRobotSn;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  /**
   * `vDeviceUpdateRedDot` and `vSetting` are typed as plain `View`, so `bind` takes them without a
   * cast and any view class in the layout fits.
   */
  @NonNull
  public final View vDeviceUpdateRedDot;

  @NonNull
  public final View vSetting;

  /**
   * Only stores the references. All checks for presence and type have already run in `bind`, its
   * only caller.
   */
  private ActivityMainRightBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAboutUs,
      @NonNull FrameLayout flBind, @NonNull FrameLayout flCheckDeviceUpdate,
      @NonNull FrameLayout flDeveloper, @NonNull FrameLayout flFactoryReset,
      @NonNull FrameLayout flHelpCenter, @NonNull FrameLayout flLogout,
      @NonNull FrameLayout flOfficialServices, @NonNull FrameLayout flOneKeyGrown,
      @NonNull FrameLayout flQuestionnaire, @NonNull FrameLayout flWelrirelBaseSettings,
      @NonNull FrameLayout flSet, @NonNull FrameLayout flUpdate, @NonNull FrameLayout flVersion,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivPersonMainBind,
      @NonNull ImageView ivQrcodeEnter, @NonNull ImageView ivRobotAvatar,
      @NonNull LinearLayout llBindAdd, @NonNull LinearLayout llRobot, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llUsername, @NonNull LinearLayout llVersion,
      @NonNull TextView tvConnect, @NonNull TextView tvEnding,
      @NonNull TextView tvGoToQuestionnaire, @NonNull TextView tvLogout,
      @NonNull TextView tvRobotNameRight, @NonNull TextView tvRobotSn, @NonNull TextView tvUsername,
      @NonNull TextView tvVersion, @NonNull View vDeviceUpdateRedDot, @NonNull View vSetting) {
    this.rootView = rootView;
    this.flAboutUs = flAboutUs;
    this.flBind = flBind;
    this.flCheckDeviceUpdate = flCheckDeviceUpdate;
    this.flDeveloper = flDeveloper;
    this.flFactoryReset = flFactoryReset;
    this.flHelpCenter = flHelpCenter;
    this.flLogout = flLogout;
    this.flOfficialServices = flOfficialServices;
    this.flOneKeyGrown = flOneKeyGrown;
    this.flQuestionnaire = flQuestionnaire;
    this.flWelrirelBaseSettings = flWelrirelBaseSettings;
    this.flSet = flSet;
    this.flUpdate = flUpdate;
    this.flVersion = flVersion;
    this.ivAvatar = ivAvatar;
    this.ivPersonMainBind = ivPersonMainBind;
    this.ivQrcodeEnter = ivQrcodeEnter;
    this.ivRobotAvatar = ivRobotAvatar;
    this.llBindAdd = llBindAdd;
    this.llRobot = llRobot;
    this.llUser = llUser;
    this.llUsername = llUsername;
    this.llVersion = llVersion;
    this.tvConnect = tvConnect;
    this.tvEnding = tvEnding;
    this.tvGoToQuestionnaire = tvGoToQuestionnaire;
    this.tvLogout = tvLogout;
    this.tvRobotNameRight = tvRobotNameRight;
    this.tvRobotSn = tvRobotSn;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
    this.vDeviceUpdateRedDot = vDeviceUpdateRedDot;
    this.vSetting = vSetting;
  }

  /**
   * Narrows the `View` return type of `ViewBinding` to `LinearLayout`; the cast of the root in
   * `bind` guarantees that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as `inflate(inflater, null, false)`: the root is created detached, with no parent to
   * build its layout parameters from.
   */
  @NonNull
  public static ActivityMainRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true `attachToParent` needs a non-null parent, because `parent.addView` is called on it
   * directly.
   */
  @NonNull
  public static ActivityMainRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so it returns the layout's own root rather than
    // the parent. The parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after any `addView`, so a missing id throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose layout holds these ids, such as one inflated elsewhere. `rootView`
   * must be a `LinearLayout`, as the cast in the constructor call requires.
   */
  @NonNull
  public static ActivityMainRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The labelled block lets every failed lookup jump straight to the single error path after it
    // instead of repeating the throw. Only when all thirty-three lookups succeed is the return
    // inside the block reached.
    missingId: {
      // Each step assigns `id` before its lookup, so at a break `id` still holds the id just
      // missed. For example, if `fl_about_us` exists but `fl_bind` does not, `id` is
      // `R.id.fl_bind` at the break and the message names that id.
      id = R.id.fl_about_us;
      FrameLayout flAboutUs = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAboutUs == null) {
        break missingId;
      }

      id = R.id.fl_bind;
      FrameLayout flBind = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBind == null) {
        break missingId;
      }

      id = R.id.fl_check_device_update;
      FrameLayout flCheckDeviceUpdate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCheckDeviceUpdate == null) {
        break missingId;
      }

      id = R.id.fl_developer;
      FrameLayout flDeveloper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDeveloper == null) {
        break missingId;
      }

      id = R.id.fl_factory_reset;
      FrameLayout flFactoryReset = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFactoryReset == null) {
        break missingId;
      }

      id = R.id.fl_help_center;
      FrameLayout flHelpCenter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHelpCenter == null) {
        break missingId;
      }

      id = R.id.fl_logout;
      FrameLayout flLogout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLogout == null) {
        break missingId;
      }

      id = R.id.fl_official_services;
      FrameLayout flOfficialServices = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOfficialServices == null) {
        break missingId;
      }

      id = R.id.fl_one_key_grown;
      FrameLayout flOneKeyGrown = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOneKeyGrown == null) {
        break missingId;
      }

      id = R.id.fl_questionnaire;
      FrameLayout flQuestionnaire = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flQuestionnaire == null) {
        break missingId;
      }

      id = R.id.fl_welrirel_base_settings;
      FrameLayout flWelrirelBaseSettings = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWelrirelBaseSettings == null) {
        break missingId;
      }

      id = R.id.fl_set;
      FrameLayout flSet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSet == null) {
        break missingId;
      }

      id = R.id.fl_update;
      FrameLayout flUpdate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUpdate == null) {
        break missingId;
      }

      id = R.id.fl_version;
      FrameLayout flVersion = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVersion == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_person_main_bind;
      ImageView ivPersonMainBind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPersonMainBind == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_enter;
      ImageView ivQrcodeEnter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeEnter == null) {
        break missingId;
      }

      id = R.id.iv_robot_avatar;
      ImageView ivRobotAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRobotAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bind_add;
      LinearLayout llBindAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBindAdd == null) {
        break missingId;
      }

      id = R.id.ll_robot;
      LinearLayout llRobot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRobot == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      // This id is spelled `tvEnding` in the layout, unlike the snake_case ids around it, so here
      // the field and the id share one name.
      id = R.id.tvEnding;
      TextView tvEnding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnding == null) {
        break missingId;
      }

      id = R.id.tv_go_to_questionnaire;
      TextView tvGoToQuestionnaire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoToQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_robot_name_right;
      TextView tvRobotNameRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRobotNameRight == null) {
        break missingId;
      }

      id = R.id.tv_robot_sn;
      TextView tvRobotSn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRobotSn == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_device_update_red_dot;
      View vDeviceUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceUpdateRedDot == null) {
        break missingId;
      }

      id = R.id.v_setting;
      View vSetting = ViewBindings.findChildViewById(rootView, id);
      if (vSetting == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout` only here, after every child was found. A root of
      // another type therefore fails with `ClassCastException`, not with the missing-view error.
      return new ActivityMainRightBinding((LinearLayout) rootView, flAboutUs, flBind,
          flCheckDeviceUpdate, flDeveloper, flFactoryReset, flHelpCenter, flLogout,
          flOfficialServices, flOneKeyGrown, flQuestionnaire, flWelrirelBaseSettings, flSet, flUpdate,
          flVersion, ivAvatar, ivPersonMainBind, ivQrcodeEnter, ivRobotAvatar, llBindAdd, llRobot,
          llUser, llUsername, llVersion, tvConnect, tvEnding, tvGoToQuestionnaire, tvLogout,
          tvRobotNameRight, tvRobotSn, tvUsername, tvVersion, vDeviceUpdateRedDot, vSetting);
    }
    // `getResourceName` turns the numeric id into its full package:type/name form, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is thrown although nothing null was dereferenced, so code that
    // handles a missing layout view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
