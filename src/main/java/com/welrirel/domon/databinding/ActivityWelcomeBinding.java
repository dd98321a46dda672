/*
 * Holds typed references to the views of the activity_welcome layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds six required descendants and fails with the resource name of the first one that is
 * absent. Every view field is final and set once in the private constructor, and getRoot returns
 * the same FrameLayout that main refers to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welrirel.domon.R;

public final class ActivityWelcomeBinding implements ViewBinding {
    /**
     * Top view of the layout; bind requires it to be a FrameLayout, and main points at this same
     * object.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView btnLogin;

    @NonNull public final TextView btnRegister;

    @NonNull public final ImageView ivBg;

    @NonNull public final ImageView ivLogo;

    @NonNull public final LinearLayout llBottom;

    @NonNull public final LottieAnimationView lottieAnimationView;

    @NonNull public final FrameLayout main;

    private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLogin,
            @NonNull TextView btnRegister, @NonNull ImageView ivBg, @NonNull ImageView ivLogo,
            @NonNull LinearLayout llBottom, @NonNull LottieAnimationView lottieAnimationView,
            @NonNull FrameLayout main) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.ivBg = ivBg;
        this.ivLogo = ivLogo;
        this.llBottom = llBottom;
        this.lottieAnimationView = lottieAnimationView;
        this.main = main;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot give the root layout parameters from a container,
        // and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout parameters for root. attachToRoot
        // is forced to false, so the call returns the new root rather than parent, which is what
        // bind needs. attachToParent true requires a non-null parent, because addView is called on
        // it directly.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the resource
        // it was looking for, so the code after the block can name exactly which view is absent.
        missingId: {
            id = R.id.btn_login;
            // findChildViewById searches the descendants of rootView, and the result type is
            // inferred from the variable. A view with this id but another class therefore throws
            // ClassCastException here instead of reaching the missing-view error.
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_register;
            TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout; the constructor
            // call casts the same view again, so main and rootView end up as one object.
            FrameLayout main = (FrameLayout) rootView;

            return new ActivityWelcomeBinding((FrameLayout) rootView, btnLogin, btnRegister, ivBg,
                    ivLogo, llBottom, lottieAnimationView, main);
        }
        // Reached only through a break. For example, if btn_login exists but btn_register does
        // not, id is R.id.btn_register and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
