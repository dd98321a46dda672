/*
 * Keeps typed references to the views of the activity_robot layout: one ImageView, thirteen
 * LinearLayout containers, twelve TextViews, two plain Views, and the root itself. Both inflate
 * overloads inflate the layout and hand the tree to bind. bind checks each required child by id in
 * a fixed order and builds the binding only if all twenty-eight are present. The root is a
 * FrameLayout that doubles as the main field. A missing child raises a NullPointerException naming
 * its id, and the private constructor ensures every public field is non-null.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrirel.domon.R;

public final class ActivityRobotBinding implements ViewBinding {
  /**
   * Same object as main: both hold the root FrameLayout, one privately for getRoot and one as a
   * public field.
   */
  private final FrameLayout rootView;

  public final ImageView ivAvatar;

  public final LinearLayout llBattery;

  public final LinearLayout llDate;

  public final LinearLayout llIpAddress;

  public final LinearLayout llMacAddress;

  public final LinearLayout llNickname;

  public final LinearLayout llProfile;

  public final LinearLayout llRobotEye;

  public final LinearLayout llRobotVersion;

  public final LinearLayout llRobotVoice;

  public final LinearLayout llRobotcode;

  public final LinearLayout llSn;

  /**
   * llVideoStream has no matching TextView among the fields, unlike the other twelve LinearLayout
   * containers.
   */
  public final LinearLayout llVideoStream;

  public final LinearLayout llWifiState;

  /**
   * References the root view itself, not a child; bind fills it by casting rather than by lookup.
   */
  public final FrameLayout main;

  public final TextView tvBattery;

  public final TextView tvDate;

  public final TextView tvIpAddress;

  public final TextView tvMacAddress;

  public final TextView tvNickname;

  public final TextView tvProfile;

  public final TextView tvRobotEyeLight;

  public final TextView tvRobotVersion;

  public final TextView tvRobotVoice;

  public final TextView tvRobotcode;

  public final TextView tvSn;

  public final TextView tvWifiState;

  /**
   * vBattery and vWifi are typed as plain View, so callers get no widget-specific methods without
   * a cast.
   */
  public final View vBattery;

  public final View vWifi;

  /**
   * Only bind calls this, after all twenty-eight lookups succeed. Many parameters share a type, so
   * a swapped argument in that call still compiles and silently wires the wrong view to a field.
   */
  private ActivityRobotBinding(FrameLayout rootView, ImageView ivAvatar,
      LinearLayout llBattery, LinearLayout llDate,
      LinearLayout llIpAddress, LinearLayout llMacAddress,
      LinearLayout llNickname, LinearLayout llProfile,
      LinearLayout llRobotEye, LinearLayout llRobotVersion,
      LinearLayout llRobotVoice, LinearLayout llRobotcode,
      LinearLayout llSn, LinearLayout llVideoStream,
      LinearLayout llWifiState, FrameLayout main, TextView tvBattery,
      TextView tvDate, TextView tvIpAddress, TextView tvMacAddress,
      TextView tvNickname, TextView tvProfile, TextView tvRobotEyeLight,
      TextView tvRobotVersion, TextView tvRobotVoice, TextView tvRobotcode,
      TextView tvSn, TextView tvWifiState, View vBattery,
      View vWifi) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llBattery = llBattery;
    this.llDate = llDate;
    this.llIpAddress = llIpAddress;
    this.llMacAddress = llMacAddress;
    this.llNickname = llNickname;
    this.llProfile = llProfile;
    this.llRobotEye = llRobotEye;
    this.llRobotVersion = llRobotVersion;
    this.llRobotVoice = llRobotVoice;
    this.llRobotcode = llRobotcode;
    this.llSn = llSn;
    this.llVideoStream = llVideoStream;
    this.llWifiState = llWifiState;
    this.main = main;
    this.tvBattery = tvBattery;
    this.tvDate = tvDate;
    this.tvIpAddress = tvIpAddress;
    this.tvMacAddress = tvMacAddress;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvRobotEyeLight = tvRobotEyeLight;
    this.tvRobotVersion = tvRobotVersion;
    this.tvRobotVoice = tvRobotVoice;
    this.tvRobotcode = tvRobotcode;
    this.tvSn = tvSn;
    this.tvWifiState = tvWifiState;
    this.vBattery = vBattery;
    this.vWifi = vWifi;
  }

  /**
   * Returns the root typed as FrameLayout, so callers can use it as one without a cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: the root receives no layout params from any container.
   */
  public static ActivityRobotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRobotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so a given parent only supplies layout params. The explicit
    // addView attaches the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRobotBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The first null lookup breaks out of this block, leaving id set to that view's id for the
    // throw after it; the views after it are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_ip_address;
      LinearLayout llIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (llIpAddress == null) {
        break missingId;
      }

      id = R.id.ll_mac_address;
      LinearLayout llMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMacAddress == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_robot_eye;
      LinearLayout llRobotEye = ViewBindings.findChildViewById(rootView, id);
      if (llRobotEye == null) {
        break missingId;
      }

      id = R.id.ll_robot_version;
      LinearLayout llRobotVersion = ViewBindings.findChildViewById(rootView, id);
      if (llRobotVersion == null) {
        break missingId;
      }

      id = R.id.ll_robot_voice;
      LinearLayout llRobotVoice = ViewBindings.findChildViewById(rootView, id);
      if (llRobotVoice == null) {
        break missingId;
      }

      id = R.id.ll_robotcode;
      LinearLayout llRobotcode = ViewBindings.findChildViewById(rootView, id);
      if (llRobotcode == null) {
        break missingId;
      }

      id = R.id.ll_sn;
      LinearLayout llSn = ViewBindings.findChildViewById(rootView, id);
      if (llSn == null) {
        break missingId;
      }

      id = R.id.ll_video_stream;
      LinearLayout llVideoStream = ViewBindings.findChildViewById(rootView, id);
      if (llVideoStream == null) {
        break missingId;
      }

      id = R.id.ll_wifi_state;
      LinearLayout llWifiState = ViewBindings.findChildViewById(rootView, id);
      if (llWifiState == null) {
        break missingId;
      }

      // No lookup is needed because main is the root itself. The cast sits midway through the
      // checks, so a root that is not a FrameLayout throws ClassCastException before tv_battery
      // and the later ids are checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_robot_eye_light;
      TextView tvRobotEyeLight = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotEyeLight == null) {
        break missingId;
      }

      id = R.id.tv_robot_version;
      TextView tvRobotVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotVersion == null) {
        break missingId;
      }

      // This layout id is tvRobotVoice rather than snake_case like its neighbours; renaming it in
      // the layout must be matched here.
      id = R.id.tvRobotVoice;
      TextView tvRobotVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotVoice == null) {
        break missingId;
      }

      id = R.id.tv_robotcode;
      TextView tvRobotcode = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotcode == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_wifi_state;
      TextView tvWifiState = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiState == null) {
        break missingId;
      }

      // Example: if v_battery is missing, the twenty-six earlier lookups pass, the block exits
      // here with id equal to R.id.v_battery, and v_wifi is never checked.
      id = R.id.v_battery;
      View vBattery = ViewBindings.findChildViewById(rootView, id);
      if (vBattery == null) {
        break missingId;
      }

      id = R.id.v_wifi;
      View vWifi = ViewBindings.findChildViewById(rootView, id);
      if (vWifi == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already stored in main.
      return new ActivityRobotBinding((FrameLayout) rootView, ivAvatar, llBattery, llDate, llIpAddress,
          llMacAddress, llNickname, llProfile, llRobotEye, llRobotVersion, llRobotVoice, llRobotcode,
          llSn, llVideoStream, llWifiState, main, tvBattery, tvDate, tvIpAddress, tvMacAddress,
          tvNickname, tvProfile, tvRobotEyeLight, tvRobotVersion, tvRobotVoice, tvRobotcode, tvSn,
          tvWifiState, vBattery, vWifi);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message names the
    // layout id, for example ending in id/v_battery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
