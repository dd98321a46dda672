/*
 * Binds the activity_user layout to twenty-four final public fields. Its FrameLayout root holds a
 * title bar, nickname editing views, an avatar image and rows of account details. inflate builds
 * the tree and defers to bind, which looks the views up one id at a time in the same order as the
 * fields and stops at the first absent one. A binding therefore exists only when every required
 * view was found. The root itself serves both as getRoot's value and as the main field.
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

public final class ActivityUserBinding implements ViewBinding {
  /**
   * The same object as main; kept private and reached through getRoot.
   */
  private final FrameLayout rootView;

  public final EditText etNickname;

  public final FrameLayout flNickname;

  public final ImageView ivAvatar;

  public final ImageView ivClearName;

  public final LinearLayout llEmail;

  public final LinearLayout llForgetPassword;

  public final LinearLayout llMobile;

  public final LinearLayout llNickname;

  public final LinearLayout llUserNameText;

  public final LinearLayout llUsercode;

  public final LinearLayout llUserinfo;

  public final LinearLayout llUsername;

  /**
   * Not a child view: bind assigns the root itself here, so main and getRoot() are the same object
   * for every instance.
   */
  public final FrameLayout main;

  /**
   * Declared as the app's MYTitleBar class, so the layout's title_bar view must be that class or
   * the cast in bind fails.
   */
  public final MYTitleBar titleBar;

  public final TextView tvAccount;

  public final TextView tvEmail;

  public final TextView tvEnding;

  public final TextView tvId;

  public final TextView tvMobile;

  public final TextView tvName;

  public final TextView tvNickname;

  public final TextView tvUserCode;

  public final TextView tvUsername;

  public final TextView tvUsernameConfirm;

  /**
   * Parameter order mirrors the field order and the single call in bind. Adding a view means
   * extending the fields, this signature, the lookup chain and that call together.
   */
  private ActivityUserBinding(FrameLayout rootView, EditText etNickname,
      FrameLayout flNickname, ImageView ivAvatar,
      ImageView ivClearName, LinearLayout llEmail,
      LinearLayout llForgetPassword, LinearLayout llMobile,
      LinearLayout llNickname, LinearLayout llUserNameText,
      LinearLayout llUsercode, LinearLayout llUserinfo,
      LinearLayout llUsername, FrameLayout main, MYTitleBar titleBar,
      TextView tvAccount, TextView tvEmail, TextView tvEnding,
      TextView tvId, TextView tvMobile, TextView tvName,
      TextView tvNickname, TextView tvUserCode, TextView tvUsername,
      TextView tvUsernameConfirm) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.flNickname = flNickname;
    this.ivAvatar = ivAvatar;
    this.ivClearName = ivClearName;
    this.llEmail = llEmail;
    this.llForgetPassword = llForgetPassword;
    this.llMobile = llMobile;
    this.llNickname = llNickname;
    this.llUserNameText = llUserNameText;
    this.llUsercode = llUsercode;
    this.llUserinfo = llUserinfo;
    this.llUsername = llUsername;
    this.main = main;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvEmail = tvEmail;
    this.tvEnding = tvEnding;
    this.tvId = tvId;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvUserCode = tvUserCode;
    this.tvUsername = tvUsername;
    this.tvUsernameConfirm = tvUsernameConfirm;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The form with no parent: the root gets no parent-derived layout params and stays detached.
   */
  public static ActivityUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below is the only way the root gets
    // attached, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both et_nickname and tv_email are missing,
      // the exception names et_nickname, because the chain breaks at the first null.
      id = R.id.et_nickname;
      EditText etNickname = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.fl_nickname;
      FrameLayout flNickname = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNickname == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clear_name;
      ImageView ivClearName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_forget_password;
      LinearLayout llForgetPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llForgetPassword == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_user_name_text;
      LinearLayout llUserNameText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserNameText == null) {
        break missingId;
      }

      id = R.id.ll_usercode;
      LinearLayout llUsercode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUsercode == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so it can never take the missing-view path. id
      // keeps ll_username's value until the next assignment.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camel-case, so R.id.tvEnding must match the layout's id
      // exactly. The field name comes out as tvEnding either way.
      id = R.id.tvEnding;
      TextView tvEnding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnding == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_code;
      TextView tvUserCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username_confirm;
      TextView tvUsernameConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameConfirm == null) {
        break missingId;
      }

      // All twenty-three looked-up views are non-null here. The root is passed twice, once as
      // rootView and once as main.
      return new ActivityUserBinding((FrameLayout) rootView, etNickname, flNickname, ivAvatar,
          ivClearName, llEmail, llForgetPassword, llMobile, llNickname, llUserNameText, llUsercode,
          llUserinfo, llUsername, main, titleBar, tvAccount, tvEmail, tvEnding, tvId, tvMobile,
          tvName, tvNickname, tvUserCode, tvUsername, tvUsernameConfirm);
    }
    // id holds the first missing view's id, and getResourceName renders it in package:type/entry
    // form, for example ending in id/ll_mobile when that row is absent. A NullPointerException is
    // thrown, so no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
