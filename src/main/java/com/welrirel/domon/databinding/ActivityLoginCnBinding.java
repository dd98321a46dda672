/*
 * Binds the views of the activity_login_cn layout to typed fields, so callers reach each widget
 * without calling findViewById themselves. Both inflate overloads inflate the layout and then pass
 * its root to bind. bind looks up each required child by id, casts it to its declared widget
 * class, and gives all of them to the private constructor. If any lookup returns null, bind throws
 * a NullPointerException that names the missing id. The result holds references only; it keeps no
 * other state, and getRoot returns the FrameLayout the layout was inflated into.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, directly or through inflate, so every public view field is set to
 * a non-null view found under the same root.
 */
public final class ActivityLoginCnBinding implements ViewBinding {
    public final TextView btnConfirm;

    public final TextView btnForgetPassword;

    public final TextView btnLogin;

    public final TextView btnRegister;

    public final TextView btnVerificationCodeLogin;

    public final CheckBox cbRememberPassword;

    public final EditText etCode;

    public final EditText etPassword;

    public final EditText etUsername;

    public final EditText etUsernameCodeLogin;

    public final ImageView ivCheckbox;

    public final ImageView ivCheckboxCodeLogin;

    public final ImageView ivClearEmail;

    public final ImageView ivClearEmailCodeLogin;

    public final ImageView ivPwdVisibility;

    public final LinearLayout llCodeLogin;

    public final LinearLayout llGetCode;

    public final LinearLayout llPwdLogin;

    public final LinearLayout llRegisterNow;

    /**
     * This is the layout root itself, not a looked-up child. bind sets it by casting rootView, so
     * it and rootView hold the same FrameLayout object.
     */
    public final FrameLayout main;

    /**
     * Private and returned by getRoot; it is the same object as main.
     */
    private final FrameLayout rootView;

    public final MYTitleBar titleBar;

    public final TextView tvAgreement;

    public final TextView tvAgreementCodeLogin;

    public final TextView tvCodeLogin;

    public final TextView tvGetCode;

    public final TextView tvLoginContent;

    public final TextView tvTitle;

    /**
     * Stores the given references without checking them; bind passes a value here only after every
     * lookup has found its view.
     */
    private ActivityLoginCnBinding(FrameLayout rootView, TextView btnConfirm,
                                   TextView btnForgetPassword, TextView btnLogin, TextView btnRegister,
                                   TextView btnVerificationCodeLogin, CheckBox cbRememberPassword,
                                   EditText etCode, EditText etPassword, EditText etUsername,
                                   EditText etUsernameCodeLogin, ImageView ivCheckbox,
                                   ImageView ivCheckboxCodeLogin, ImageView ivClearEmail,
                                   ImageView ivClearEmailCodeLogin, ImageView ivPwdVisibility,
                                   LinearLayout llCodeLogin, LinearLayout llGetCode,
                                   LinearLayout llPwdLogin, LinearLayout llRegisterNow,
                                   FrameLayout main, MYTitleBar titleBar, TextView tvAgreement,
                                   TextView tvAgreementCodeLogin, TextView tvCodeLogin,
                                   TextView tvGetCode, TextView tvLoginContent, TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnForgetPassword = btnForgetPassword;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.btnVerificationCodeLogin = btnVerificationCodeLogin;
        this.cbRememberPassword = cbRememberPassword;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.etUsernameCodeLogin = etUsernameCodeLogin;
        this.ivCheckbox = ivCheckbox;
        this.ivCheckboxCodeLogin = ivCheckboxCodeLogin;
        this.ivClearEmail = ivClearEmail;
        this.ivClearEmailCodeLogin = ivClearEmailCodeLogin;
        this.ivPwdVisibility = ivPwdVisibility;
        this.llCodeLogin = llCodeLogin;
        this.llGetCode = llGetCode;
        this.llPwdLogin = llPwdLogin;
        this.llRegisterNow = llRegisterNow;
        this.main = main;
        this.titleBar = titleBar;
        this.tvAgreement = tvAgreement;
        this.tvAgreementCodeLogin = tvAgreementCodeLogin;
        this.tvCodeLogin = tvCodeLogin;
        this.tvGetCode = tvGetCode;
        this.tvLoginContent = tvLoginContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Checks the 26 looked-up views in field order and stops at the first null result from ViewBindings.findChildViewById,
     * so views after that one are never looked up. A view of the wrong class fails its cast with a
     * ClassCastException, which the labelled block does not catch.
     */
    public static ActivityLoginCnBinding bind(View rootView) {
        // On the first missing child view, "id" holds its id for the error message.
        int id;
        // A break jumps past the return to the throw below. The block never ends normally, because
        // its last statement is the return.
        missingId: {
            id = R.id.btn_confirm;
            // Each lookup follows the same steps: record the id, search the views below rootView,
            // cast the result, and break out on null. A null result is not cast-checked, so a
            // missing view reaches the null test.
            TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_forget_password;
            TextView btnForgetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnForgetPassword == null) {
                break missingId;
            }

            id = R.id.btn_login;
            TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_register;
            TextView btnRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.btn_verification_code_login;
            TextView btnVerificationCodeLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnVerificationCodeLogin == null) {
                break missingId;
            }

            id = R.id.cb_remember_password;
            // The view with id cb_remember_password must be a CheckBox; a plain TextView there
            // would fail this cast.
            CheckBox cbRememberPassword = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbRememberPassword == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_username;
            EditText etUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.et_username_code_login;
            EditText etUsernameCodeLogin = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etUsernameCodeLogin == null) {
                break missingId;
            }

            id = R.id.iv_checkbox;
            ImageView ivCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.iv_checkbox_code_login;
            ImageView ivCheckboxCodeLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheckboxCodeLogin == null) {
                break missingId;
            }

            id = R.id.iv_clear_email;
            ImageView ivClearEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClearEmail == null) {
                break missingId;
            }

            id = R.id.iv_clear_email_code_login;
            ImageView ivClearEmailCodeLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClearEmailCodeLogin == null) {
                break missingId;
            }

            id = R.id.iv_pwd_visibility;
            ImageView ivPwdVisibility = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPwdVisibility == null) {
                break missingId;
            }

            id = R.id.ll_code_login;
            LinearLayout llCodeLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCodeLogin == null) {
                break missingId;
            }

            id = R.id.ll_get_code;
            LinearLayout llGetCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGetCode == null) {
                break missingId;
            }

            id = R.id.ll_pwd_login;
            LinearLayout llPwdLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPwdLogin == null) {
                break missingId;
            }

            id = R.id.ll_register_now;
            LinearLayout llRegisterNow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRegisterNow == null) {
                break missingId;
            }

            // No lookup here, so no id is recorded. If the root is not a FrameLayout, this cast
            // fails only after the 19 lookups before it have succeeded.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.title_bar;
            // The view with id title_bar must be the app's MYTitleBar class, not just any view.
            MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_agreement_code_login;
            TextView tvAgreementCodeLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementCodeLogin == null) {
                break missingId;
            }

            id = R.id.tv_code_login;
            TextView tvCodeLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCodeLogin == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_login_content;
            TextView tvLoginContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoginContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout again here; the cast for main already passed, so
            // this one cannot fail.
            return new ActivityLoginCnBinding((FrameLayout) rootView, btnConfirm, btnForgetPassword,
                    btnLogin, btnRegister, btnVerificationCodeLogin, cbRememberPassword, etCode,
                    etPassword, etUsername, etUsernameCodeLogin, ivCheckbox, ivCheckboxCodeLogin,
                    ivClearEmail, ivClearEmailCodeLogin, ivPwdVisibility, llCodeLogin, llGetCode,
                    llPwdLogin, llRegisterNow, main, titleBar, tvAgreement, tvAgreementCodeLogin,
                    tvCodeLogin, tvGetCode, tvLoginContent, tvTitle);
        }
        // getResourceName returns the full name, so if btn_login were the first view missing, the
        // message would end with something like package:id/btn_login.
        String missingId = rootView.getResources().getResourceName(id);
        // Not caught here; it propagates out of bind and out of either inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the inflater has no parent from which to derive the root's layout params,
     * and nothing is attached.
     */
    public static ActivityLoginCnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginCnBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent. If it returned the parent, bind would search the parent and cast it as the root.
        // The parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_login_cn, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the root may already have been
        // added to parent before the exception is thrown.
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the same object as main.
        return rootView;
    }
}
