/*
 * Binds the views of the activity_reset_email layout to typed final fields. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves each required id in a fixed order
 * and throws NullPointerException naming the first id it cannot find. As a result, a binding that
 * is returned never has a null field. The root must be a LinearLayout; it is cast once and kept
 * for getRoot.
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

public final class ActivityResetEmailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etEmail;

  public final EditText etPwd;

  public final EditText etVerificationCode;

  /**
   * flPwd and flVerification are FrameLayout containers bound under their own ids. They are
   * separate from the EditText fields looked up through et_pwd and et_verification_code.
   */
  public final FrameLayout flPwd;

  public final FrameLayout flVerification;

  public final ImageView ivPwdVisibility1;

  public final MYTitleBar titleBar;

  public final TextView tvContent;

  public final TextView tvNext;

  public final TextView tvSeconds;

  public final TextView tvVerificationCode;

  /**
   * Stores the references only; bind has already checked each one for null.
   */
  private ActivityResetEmailBinding(LinearLayout rootView, EditText etEmail,
      EditText etPwd, EditText etVerificationCode,
      FrameLayout flPwd, FrameLayout flVerification,
      ImageView ivPwdVisibility1, MYTitleBar titleBar,
      TextView tvContent, TextView tvNext, TextView tvSeconds,
      TextView tvVerificationCode) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.etVerificationCode = etVerificationCode;
    this.flPwd = flPwd;
    this.flVerification = flVerification;
    this.ivPwdVisibility1 = ivPwdVisibility1;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvSeconds = tvSeconds;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no container layout params and stays detached.
   */
  public static ActivityResetEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself when attachToParent is true, so bind
   * gets the layout root rather than the parent. Passing attachToParent true with a null parent
   * throws at addView.
   */
  public static ActivityResetEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere. A found view of the wrong class, or a root that is
   * not a LinearLayout, fails with ClassCastException instead of the NullPointerException below.
   */
  public static ActivityResetEmailBinding bind(View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // break leaves the block with id holding the failed lookup. For example, if fl_pwd is missing,
    // the et_email, et_pwd and et_verification_code checks pass and the message names fl_pwd.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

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

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Runs only after all eleven lookups passed. The cast here is where a root that is not a
      // LinearLayout fails.
      return new ActivityResetEmailBinding((LinearLayout) rootView, etEmail, etPwd,
          etVerificationCode, flPwd, flVerification, ivPwdVisibility1, titleBar, tvContent, tvNext,
          tvSeconds, tvVerificationCode);
    }
    // Resolves the numeric id into its resource name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
