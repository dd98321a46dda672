/*
 * Holds typed references to the views of the activity_reset_pwd layout so callers reach them
 * without repeated findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up all twelve required children by id and only then calls the private
 * constructor, so a returned binding never has a null field. The first missing child stops the
 * lookups and raises a NullPointerException naming that id, and the root must itself be a
 * LinearLayout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;

public final class ActivityResetPwdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etPwd1;

  public final EditText etPwd2;

  public final EditText etVerificationCode;

  public final ImageView ivPwdVisibility1;

  public final ImageView ivPwdVisibility2;

  public final FrameLayout step1;

  public final LinearLayout step2;

  public final MYTitleBar titleBar;

  public final TextView tvContent;

  public final TextView tvNext;

  public final TextView tvSeconds;

  public final TextView tvVerificationCode;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null.
   */
  private ActivityResetPwdBinding(LinearLayout rootView, EditText etPwd1,
      EditText etPwd2, EditText etVerificationCode,
      ImageView ivPwdVisibility1, ImageView ivPwdVisibility2,
      FrameLayout step1, LinearLayout step2, MYTitleBar titleBar,
      TextView tvContent, TextView tvNext, TextView tvSeconds,
      TextView tvVerificationCode) {
    this.rootView = rootView;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etVerificationCode = etVerificationCode;
    this.ivPwdVisibility1 = ivPwdVisibility1;
    this.ivPwdVisibility2 = ivPwdVisibility2;
    this.step1 = step1;
    this.step2 = step2;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvSeconds = tvSeconds;
    this.tvVerificationCode = tvVerificationCode;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root as one
   * without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from any container.
   */
  public static ActivityResetPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResetPwdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done by the explicit addView below; parent must be non-null when attachToParent is true,
    // or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityResetPwdBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; the label and the String local below can share a name because Java
    // keeps labels in their own namespace.
    missingId: {
      id = R.id.et_pwd1;
      EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visibility1;
      ImageView ivPwdVisibility1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisibility1 == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visibility2;
      ImageView ivPwdVisibility2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisibility2 == null) {
        break missingId;
      }

      id = R.id.step1;
      FrameLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException rather than with a missing-id error.
      return new ActivityResetPwdBinding((LinearLayout) rootView, etPwd1, etPwd2, etVerificationCode,
          ivPwdVisibility1, ivPwdVisibility2, step1, step2, titleBar, tvContent, tvNext, tvSeconds,
          tvVerificationCode);
    }
    // Example: if et_verification_code is absent, et_pwd1 and et_pwd2 pass, the third lookup
    // breaks out, and the message ends with the resource name in package:id/et_verification_code
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
