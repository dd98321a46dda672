/*
 * Binds the views of the activity_register_cn layout to typed final fields, so callers can reach
 * them without their own id lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up each required id under that root in a fixed order and passes the
 * results to the private constructor. If any lookup returns null, bind throws before an instance
 * exists, so each field of a returned binding holds a view that was found. The root must be a
 * LinearLayout, and it is exposed both through getRoot and through the main field.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding never changes which views it points to after it is built.
 */
public final class ActivityRegisterCnBinding implements ViewBinding {
  /**
   * The same object that main holds. It is returned by getRoot with its LinearLayout type, so
   * callers need no cast.
   */
  private final LinearLayout rootView;

  public final CheckBox cbRememberPassword;

  /**
   * The first of six separate captcha EditText fields, etCaptcha1 through etCaptcha6. Each is
   * bound to its own id rather than held in an array, so code that treats them as a group must
   * name all six.
   */
  public final EditText etCaptcha1;

  public final EditText etCaptcha2;

  public final EditText etCaptcha3;

  public final EditText etCaptcha4;

  public final EditText etCaptcha5;

  public final EditText etCaptcha6;

  public final EditText etPwd1;

  public final EditText etPwd2;

  public final EditText etUsername;

  public final EditText etVerificationCode;

  public final ImageView ivCheckbox;

  public final ImageView ivClearEmail;

  public final ImageView ivLogo;

  public final ImageView ivPwdVisibility1;

  public final ImageView ivPwdVisibility2;

  public final LinearLayout llAgreement;

  public final LinearLayout llCaptcha;

  public final LinearLayout llStep1;

  public final LinearLayout llStep2;

  public final LinearLayout llStep3;

  /**
   * Holds the root view itself, not a child. bind assigns it by casting rootView instead of
   * looking up an id, so it cannot be reported missing.
   */
  public final LinearLayout main;

  /**
   * Typed as MYTitleBar, and bind casts the view found under R.id.title_bar to that class.
   */
  public final MYTitleBar titleBar;

  public final TextView tvAgreement;

  public final TextView tvContent;

  public final TextView tvFinish;

  public final TextView tvGetCaptcha;

  public final TextView tvGetCode;

  public final TextView tvHint;

  public final TextView tvMainTitle;

  public final TextView tvRegister;

  public final TextView tvRegisterFinish;

  public final TextView tvTitle;

  /**
   * Only stores the references and checks nothing. The argument order has to match bind's call
   * exactly, because many parameters share a type and a swap would still compile.
   */
  private ActivityRegisterCnBinding(LinearLayout rootView,
      CheckBox cbRememberPassword, EditText etCaptcha1,
      EditText etCaptcha2, EditText etCaptcha3, EditText etCaptcha4,
      EditText etCaptcha5, EditText etCaptcha6, EditText etPwd1,
      EditText etPwd2, EditText etUsername, EditText etVerificationCode,
      ImageView ivCheckbox, ImageView ivClearEmail, ImageView ivLogo,
      ImageView ivPwdVisibility1, ImageView ivPwdVisibility2,
      LinearLayout llAgreement, LinearLayout llCaptcha,
      LinearLayout llStep1, LinearLayout llStep2, LinearLayout llStep3,
      LinearLayout main, MYTitleBar titleBar, TextView tvAgreement,
      TextView tvContent, TextView tvFinish, TextView tvGetCaptcha,
      TextView tvGetCode, TextView tvHint, TextView tvMainTitle,
      TextView tvRegister, TextView tvRegisterFinish, TextView tvTitle) {
    this.rootView = rootView;
    this.cbRememberPassword = cbRememberPassword;
    this.etCaptcha1 = etCaptcha1;
    this.etCaptcha2 = etCaptcha2;
    this.etCaptcha3 = etCaptcha3;
    this.etCaptcha4 = etCaptcha4;
    this.etCaptcha5 = etCaptcha5;
    this.etCaptcha6 = etCaptcha6;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etUsername = etUsername;
    this.etVerificationCode = etVerificationCode;
    this.ivCheckbox = ivCheckbox;
    this.ivClearEmail = ivClearEmail;
    this.ivLogo = ivLogo;
    this.ivPwdVisibility1 = ivPwdVisibility1;
    this.ivPwdVisibility2 = ivPwdVisibility2;
    this.llAgreement = llAgreement;
    this.llCaptcha = llCaptcha;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.main = main;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvMainTitle = tvMainTitle;
    this.tvRegister = tvRegister;
    this.tvRegisterFinish = tvRegisterFinish;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object held in main.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout params from a container and is
   * left detached.
   */
  public static ActivityRegisterCnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand. This way bind receives the
   * layout's own root and not the parent, which LayoutInflater returns when it attaches the view
   * itself. parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  public static ActivityRegisterCnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent here still supplies layout params for the root, even though the root is
    // not attached at this step.
    View root = inflater.inflate(R.layout.activity_register_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. rootView must be a LinearLayout, or the final
   * cast throws ClassCastException. A view that is found but has another class also fails, with
   * ClassCastException at its own cast instead of the NullPointerException below.
   */
  public static ActivityRegisterCnBinding bind(View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each break jumps past the return to the throw, with id still set to the lookup that failed.
    // For example, if only et_pwd2 is absent, every check through et_pwd1 passes, id becomes
    // R.id.et_pwd2, and the message names that id. Views missing after the first one are never
    // reported.
    missingId: {
      id = R.id.cb_remember_password;
      CheckBox cbRememberPassword = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRememberPassword == null) {
        break missingId;
      }

      id = R.id.et_captcha1;
      EditText etCaptcha1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha1 == null) {
        break missingId;
      }

      id = R.id.et_captcha2;
      EditText etCaptcha2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha2 == null) {
        break missingId;
      }

      id = R.id.et_captcha3;
      EditText etCaptcha3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha3 == null) {
        break missingId;
      }

      id = R.id.et_captcha4;
      EditText etCaptcha4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha4 == null) {
        break missingId;
      }

      id = R.id.et_captcha5;
      EditText etCaptcha5 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha5 == null) {
        break missingId;
      }

      id = R.id.et_captcha6;
      EditText etCaptcha6 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha6 == null) {
        break missingId;
      }

      id = R.id.et_pwd1;
      EditText etPwd1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_clear_email;
      ImageView ivClearEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearEmail == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visibility1;
      ImageView ivPwdVisibility1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisibility1 == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visibility2;
      ImageView ivPwdVisibility2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisibility2 == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_captcha;
      LinearLayout llCaptcha = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCaptcha == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout llStep2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step3;
      LinearLayout llStep3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot fail. id keeps the value R.id.ll_step3 until
      // the title bar check assigns it again.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_get_captcha;
      TextView tvGetCaptcha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_finish;
      TextView tvRegisterFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice, once as the root and
      // once as main.
      return new ActivityRegisterCnBinding((LinearLayout) rootView, cbRememberPassword, etCaptcha1,
          etCaptcha2, etCaptcha3, etCaptcha4, etCaptcha5, etCaptcha6, etPwd1, etPwd2, etUsername,
          etVerificationCode, ivCheckbox, ivClearEmail, ivLogo, ivPwdVisibility1, ivPwdVisibility2,
          llAgreement, llCaptcha, llStep1, llStep2, llStep3, main, titleBar, tvAgreement, tvContent,
          tvFinish, tvGetCaptcha, tvGetCode, tvHint, tvMainTitle, tvRegister, tvRegisterFinish,
          tvTitle);
    }
    // Converts the numeric id left at the break into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound object. Nothing
    // here catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
