/*
 * Binds the registration layout into one holder with typed references to its input fields, clear
 * and visibility icons, step containers and text labels. inflate loads the layout and passes its
 * root to bind. bind looks up each required view by ID in a fixed order and, at the first missing
 * one, throws a NullPointerException naming that ID, so an instance exists only when all lookups
 * succeeded. The root must be a LinearLayout, and main refers to that same root object rather than
 * a looked-up child. getRoot exposes the root for the caller to display.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot. The same object is also stored in main.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is final and set once in the constructor. bind is its only caller,
     * so none of them can hold null after a successful bind.
     */
    @NonNull
    public final CheckBox cbRememberPassword;

    /**
     * etCaptcha1 through etCaptcha6 are six separate fields, each with its own ID lookup. There is
     * no array or list over them here, so code that treats them as a group has to name each one.
     */
    @NonNull
    public final EditText etCaptcha1;

    @NonNull
    public final EditText etCaptcha2;

    @NonNull
    public final EditText etCaptcha3;

    @NonNull
    public final EditText etCaptcha4;

    @NonNull
    public final EditText etCaptcha5;

    @NonNull
    public final EditText etCaptcha6;

    @NonNull
    public final EditText etEmail;

    /**
     * etPwd1 and etPwd2 are distinct EditTexts with distinct IDs. bind checks etPwd1 first, so
     * when both are absent the error names etPwd1's ID.
     */
    @NonNull
    public final EditText etPwd1;

    @NonNull
    public final EditText etPwd2;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final ImageView ivClearCode;

    @NonNull
    public final ImageView ivClearEmail;

    @NonNull
    public final ImageView ivLogo;

    /**
     * ivPwdVisibility1 and ivPwdVisibility2 are separate icons matched to separate IDs. Nothing in
     * this holder ties either icon to either password field.
     */
    @NonNull
    public final ImageView ivPwdVisibility1;

    @NonNull
    public final ImageView ivPwdVisibility2;

    @NonNull
    public final LinearLayout llCaptcha;

    @NonNull
    public final LinearLayout llRegister;

    @NonNull
    public final LinearLayout llRegister2;

    /**
     * llStep1, llStep2 and llStep3 are independent containers looked up by ID. This holder does
     * not track which one is showing.
     */
    @NonNull
    public final LinearLayout llStep1;

    @NonNull
    public final LinearLayout llStep2;

    @NonNull
    public final LinearLayout llStep3;

    /**
     * Not a child lookup: bind fills this with the root view cast to LinearLayout, so main and
     * getRoot() return the same object.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final MYTitleBar titleBar;

    @NonNull
    public final TextView tvAgreement1;

    @NonNull
    public final TextView tvAgreement2;

    @NonNull
    public final TextView tvAnd;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvGetCaptcha;

    @NonNull
    public final TextView tvGetCodeAgain;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvMainTitle;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvRegisterFinish;

    @NonNull
    public final TextView tvSeconds;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserPrivateEnd;

    /**
     * Inflates without a parent, so no container layout parameters apply to the root and nothing
     * is attached. The caller must place getRoot() in a hierarchy itself.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching. With true the inflater would return the parent
        // instead of the layout root, and bind would then search and cast the wrong view. The
        // parent here only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, since parent is dereferenced
            // here. The add happens before bind, so a missing ID still throws after the root is
            // already in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so bind is the only way to get an instance. The parameters follow the field order
     * and bind's argument list. Many share a type (EditText, LinearLayout, TextView), so swapping
     * two of the same type still compiles but binds the wrong views. Keep all three lists in step
     * when adding or removing a view.
     */
    private ActivityRegisterBinding(@NonNull LinearLayout rootView,
                                    @NonNull CheckBox cbRememberPassword, @NonNull EditText etCaptcha1,
                                    @NonNull EditText etCaptcha2, @NonNull EditText etCaptcha3, @NonNull EditText etCaptcha4,
                                    @NonNull EditText etCaptcha5, @NonNull EditText etCaptcha6, @NonNull EditText etEmail,
                                    @NonNull EditText etPwd1, @NonNull EditText etPwd2,
                                    @NonNull EditText etVerificationCode, @NonNull ImageView ivClearCode,
                                    @NonNull ImageView ivClearEmail, @NonNull ImageView ivLogo,
                                    @NonNull ImageView ivPwdVisibility1, @NonNull ImageView ivPwdVisibility2,
                                    @NonNull LinearLayout llCaptcha, @NonNull LinearLayout llRegister,
                                    @NonNull LinearLayout llRegister2, @NonNull LinearLayout llStep1,
                                    @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
                                    @NonNull LinearLayout main, @NonNull MYTitleBar titleBar,
                                    @NonNull TextView tvAgreement1, @NonNull TextView tvAgreement2,
                                    @NonNull TextView tvAnd, @NonNull TextView tvContent,
                                    @NonNull TextView tvFinish, @NonNull TextView tvGetCaptcha,
                                    @NonNull TextView tvGetCodeAgain, @NonNull TextView tvHint,
                                    @NonNull TextView tvLeft, @NonNull TextView tvMainTitle,
                                    @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegister,
                                    @NonNull TextView tvRegisterFinish, @NonNull TextView tvSeconds,
                                    @NonNull TextView tvTitle, @NonNull TextView tvUserPrivateEnd) {
        this.rootView = rootView;
        this.cbRememberPassword = cbRememberPassword;
        this.etCaptcha1 = etCaptcha1;
        this.etCaptcha2 = etCaptcha2;
        this.etCaptcha3 = etCaptcha3;
        this.etCaptcha4 = etCaptcha4;
        this.etCaptcha5 = etCaptcha5;
        this.etCaptcha6 = etCaptcha6;
        this.etEmail = etEmail;
        this.etPwd1 = etPwd1;
        this.etPwd2 = etPwd2;
        this.etVerificationCode = etVerificationCode;
        this.ivClearCode = ivClearCode;
        this.ivClearEmail = ivClearEmail;
        this.ivLogo = ivLogo;
        this.ivPwdVisibility1 = ivPwdVisibility1;
        this.ivPwdVisibility2 = ivPwdVisibility2;
        this.llCaptcha = llCaptcha;
        this.llRegister = llRegister;
        this.llRegister2 = llRegister2;
        this.llStep1 = llStep1;
        this.llStep2 = llStep2;
        this.llStep3 = llStep3;
        this.main = main;
        this.titleBar = titleBar;
        this.tvAgreement1 = tvAgreement1;
        this.tvAgreement2 = tvAgreement2;
        this.tvAnd = tvAnd;
        this.tvContent = tvContent;
        this.tvFinish = tvFinish;
        this.tvGetCaptcha = tvGetCaptcha;
        this.tvGetCodeAgain = tvGetCodeAgain;
        this.tvHint = tvHint;
        this.tvLeft = tvLeft;
        this.tvMainTitle = tvMainTitle;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRegister = tvRegister;
        this.tvRegisterFinish = tvRegisterFinish;
        this.tvSeconds = tvSeconds;
        this.tvTitle = tvTitle;
        this.tvUserPrivateEnd = tvUserPrivateEnd;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the ID of the failed lookup is still available
        // after the break. Each step writes it before searching.
        int id;
        // Each failed lookup breaks out of this block to the error path below. The only exit from
        // inside is the return of a complete holder.
        missingId: {
            // Lookups run in this order. The first one that returns null decides the reported ID,
            // even if later views are also missing.
            id = R.id.cb_remember_password;
            // findChildViewById returns null when no descendant of rootView has this ID. If a view
            // with the ID exists but is not a CheckBox, the cast throws ClassCastException instead
            // of reaching the missing-ID path.
            CheckBox cbRememberPassword = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbRememberPassword == null) {
                break missingId;
            }

            id = R.id.et_captcha1;
            EditText etCaptcha1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCaptcha1 == null) {
                break missingId;
            }

            // Example: if et_captcha1 is found but this lookup returns null, id already holds this
            // step's ID when the break runs. The thrown message therefore names et_captcha2's
            // resource rather than et_captcha1's.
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

            id = R.id.et_email;
            EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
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

            id = R.id.et_verification_code;
            EditText etVerificationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.iv_clear_code;
            ImageView ivClearCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClearCode == null) {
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

            id = R.id.ll_captcha;
            LinearLayout llCaptcha = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCaptcha == null) {
                break missingId;
            }

            id = R.id.ll_register;
            LinearLayout llRegister = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRegister == null) {
                break missingId;
            }

            id = R.id.ll_register2;
            LinearLayout llRegister2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRegister2 == null) {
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

            // The root cast sits between the ll_step3 and title_bar lookups. If the root is not a
            // LinearLayout, every lookup above must succeed before this throws ClassCastException.
            // A missing ID above wins first, with a NullPointerException.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.title_bar;
            // A view with this ID of any class other than MYTitleBar fails the cast here rather
            // than reaching the missing-ID path.
            MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_agreement1;
            TextView tvAgreement1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement1 == null) {
                break missingId;
            }

            id = R.id.tv_agreement2;
            TextView tvAgreement2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement2 == null) {
                break missingId;
            }

            id = R.id.tv_and;
            TextView tvAnd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnd == null) {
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

            id = R.id.tv_get_code_again;
            TextView tvGetCodeAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetCodeAgain == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_main_title;
            TextView tvMainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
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

            id = R.id.tv_seconds;
            TextView tvSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeconds == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_private_end;
            TextView tvUserPrivateEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserPrivateEnd == null) {
                break missingId;
            }

            // Casts the root again for the rootView field, the same object as main. The argument
            // order must match the constructor's parameter order exactly.
            return new ActivityRegisterBinding((LinearLayout) rootView, cbRememberPassword,
                    etCaptcha1, etCaptcha2, etCaptcha3, etCaptcha4, etCaptcha5, etCaptcha6, etEmail,
                    etPwd1, etPwd2, etVerificationCode, ivClearCode, ivClearEmail, ivLogo,
                    ivPwdVisibility1, ivPwdVisibility2, llCaptcha, llRegister, llRegister2, llStep1,
                    llStep2, llStep3, main, titleBar, tvAgreement1, tvAgreement2, tvAnd, tvContent,
                    tvFinish, tvGetCaptcha, tvGetCodeAgain, tvHint, tvLeft, tvMainTitle,
                    tvPrivacyPolicy, tvRegister, tvRegisterFinish, tvSeconds, tvTitle,
                    tvUserPrivateEnd);
        }
        // Reached only through a break. getResourceName turns the stored integer ID into its
        // resource name for the message. Example: if every lookup before tv_user_private_end
        // succeeded and that one returned null, the message is the fixed prefix followed by that
        // ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
