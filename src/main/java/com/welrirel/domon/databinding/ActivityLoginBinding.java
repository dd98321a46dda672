/*
 * Holds typed references to the activity_login layout: a FrameLayout root holding three TextViews,
 * a CheckBox, two EditTexts, two ImageViews and a MYTitleBar. The inflate overloads create the
 * layout and pass its root to bind, which looks up every child by id in a fixed order and only
 * then calls the private constructor. Any child that is not found stops binding with a
 * NullPointerException naming that child, so a returned instance has every field set. The root is
 * kept twice, as getRoot() and as the public field main.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_login.xml layout file.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation passes attachToRoot false so the result is the layout root itself. The optional
     * attach follows with addView, which needs parent to be non-null.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_login, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups are nested, so each runs only after the previous one found its view, and id is
     * overwritten just before each. On failure it therefore names the first absent view. For
     * example, with et_username missing, btn_forget_password through et_password are found, the
     * walk stops there, and the message names et_username.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        
        id = R.id.btn_forget_password;
        // The btn_ views are bound as TextView, so the fields expose only TextView methods. A view
        // under these ids that is not a TextView fails the cast.
        TextView btnForgetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnForgetPassword != null) {
            id = R.id.btn_login;
            TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLogin != null) {
                id = R.id.btn_register;
                TextView btnRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btnRegister != null) {
                    id = R.id.cb_remember_password;
                    CheckBox cbRememberPassword = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                    if (cbRememberPassword != null) {
                        id = R.id.et_password;
                        EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (etPassword != null) {
                            id = R.id.et_username;
                            EditText etUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (etUsername != null) {
                                id = R.id.iv_clear_email;
                                ImageView ivClearEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivClearEmail != null) {
                                    id = R.id.iv_pwd_visibility;
                                    ImageView ivPwdVisibility = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivPwdVisibility != null) {
                                        // main is filled from the cast root rather than a lookup.
                                        // The cast throws ClassCastException if the root is not a
                                        // FrameLayout, but only after the eight earlier lookups
                                        // have succeeded.
                                        FrameLayout layout_main = (FrameLayout) rootView;
                                        id = R.id.title_bar;
                                        MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
                                        if (titleBar != null) {
                                            return new ActivityLoginBinding((FrameLayout) rootView, btnForgetPassword, btnLogin, btnRegister, cbRememberPassword, etPassword, etUsername, ivClearEmail, ivPwdVisibility, layout_main, titleBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnForgetPassword;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final CheckBox cbRememberPassword;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final ImageView ivClearEmail;

    @NonNull
    public final ImageView ivPwdVisibility;

    /**
     * Same object as rootView and getRoot().
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final MYTitleBar titleBar;

    /**
     * Called only from bind once every view is found; it just stores the references.
     */
    private ActivityLoginBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView btnForgetPassword,
            @NonNull TextView btnLogin,
            @NonNull TextView btnRegister,
            @NonNull CheckBox cbRememberPassword,
            @NonNull EditText etPassword,
            @NonNull EditText etUsername,
            @NonNull ImageView ivClearEmail,
            @NonNull ImageView ivPwdVisibility,
            @NonNull FrameLayout main,
            @NonNull MYTitleBar titleBar) {
        this.rootView = rootView;
        this.btnForgetPassword = btnForgetPassword;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.cbRememberPassword = cbRememberPassword;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivClearEmail = ivClearEmail;
        this.ivPwdVisibility = ivPwdVisibility;
        this.main = main;
        this.titleBar = titleBar;
    }

    /**
     * Declared as FrameLayout, narrower than the interface's View, so callers get the root typed
     * without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
