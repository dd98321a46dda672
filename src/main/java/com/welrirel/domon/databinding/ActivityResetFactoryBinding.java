/*
 * Binds the views of the activity_reset_factory layout to typed final fields. inflate creates the
 * tree and calls bind. bind checks every required id in a fixed order, and on the first null it
 * throws a NullPointerException that names that id, so no instance is ever built with a missing
 * view. The root must be a LinearLayout and is kept for getRoot; there are no public fields beyond
 * the found child views.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityResetFactoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etPwd;

  public final EditText etVerificationCode;

  /**
   * A FrameLayout found under R.id.fl_pwd, kept apart from the etPwd EditText that has its own id.
   */
  public final FrameLayout flPwd;

  public final FrameLayout flVerification;

  public final ImageView ivPwdVisibility1;

  public final MYTitleBar titleBar;

  public final TextView tvContent;

  public final TextView tvNext;

  public final TextView tvSeconds;

  /**
   * tvSwitch is bound under R.id.tv_switch and is checked after tv_seconds and before
   * tv_verification_code.
   */
  public final TextView tvSwitch;

  public final TextView tvVerificationCode;

  /**
   * Assigns the references without checking them; bind is the only caller and has already rejected
   * nulls.
   */
  private ActivityResetFactoryBinding(LinearLayout rootView, EditText etPwd,
      EditText etVerificationCode, FrameLayout flPwd,
      FrameLayout flVerification, ImageView ivPwdVisibility1,
      MYTitleBar titleBar, TextView tvContent, TextView tvNext,
      TextView tvSeconds, TextView tvSwitch,
      TextView tvVerificationCode) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etVerificationCode = etVerificationCode;
    this.flPwd = flPwd;
    this.flVerification = flVerification;
    this.ivPwdVisibility1 = ivPwdVisibility1;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvSeconds = tvSeconds;
    this.tvSwitch = tvSwitch;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container layout params and is not attached.
   */
  public static ActivityResetFactoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets LayoutInflater attach the view, because it would then return the parent. Adding the
   * root manually keeps bind working on the layout root. attachToParent true requires a non-null
   * parent.
   */
  public static ActivityResetFactoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any tree that already holds this layout. A wrong view class at an id, or a root that
   * is not a LinearLayout, throws ClassCastException rather than reaching the throw below.
   */
  public static ActivityResetFactoryBinding bind(View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // id is set before each lookup, so a break leaves it naming the failure. For example, if
    // tv_switch is absent, the checks through tv_seconds pass and the exception names tv_switch,
    // while tv_verification_code is never checked.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.fl_pwd;
      FrameLayout flPwd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPwd == null) {
        break missingId;
      }

      id = R.id.fl_verification;
      FrameLayout flVerification = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVerification == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visibility1;
      ImageView ivPwdVisibility1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisibility1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view.
      return new ActivityResetFactoryBinding((LinearLayout) rootView, etPwd, etVerificationCode,
          flPwd, flVerification, ivPwdVisibility1, titleBar, tvContent, tvNext, tvSeconds, tvSwitch,
          tvVerificationCode);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
