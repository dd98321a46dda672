/*
 * Binds the redeem-code layout into a holder of typed views. inflate loads the layout and passes
 * its root to bind. bind looks up five children by ID in order and throws a NullPointerException
 * naming the first missing one. The root must be a FrameLayout; main is that root itself, not a
 * child.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityRedeemCodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etRedeemCode;

    @NonNull
    public final FrameLayout flNickname;

    @NonNull
    public final ImageView ivClear;

    /**
     * Holds the same object as rootView. bind fills it by casting the root rather than by an ID
     * lookup.
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final MYTitleBar titleBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view the layout root. With true the inflater would
        // return the parent, and bind would cast and search the wrong view.
        View root = inflater.inflate(R.layout.activity_redeem_code, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent. The add comes before bind, so a
            // missing ID throws after the root is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityRedeemCodeBinding(@NonNull FrameLayout rootView, @NonNull EditText etRedeemCode,
                                      @NonNull FrameLayout flNickname, @NonNull ImageView ivClear, @NonNull FrameLayout main,
                                      @NonNull MYTitleBar titleBar, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etRedeemCode = etRedeemCode;
        this.flNickname = flNickname;
        this.ivClear = ivClear;
        this.main = main;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedeemCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_redeem_code;
            EditText etRedeemCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etRedeemCode == null) {
                break missingId;
            }

            id = R.id.fl_nickname;
            FrameLayout flNickname = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flNickname == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            // The root cast sits between the iv_clear and title_bar lookups. A non-FrameLayout
            // root throws ClassCastException here once the first three lookups succeed. A missing
            // et_redeem_code, fl_nickname or iv_clear is reported first, as a
            // NullPointerException.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.title_bar;
            MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new ActivityRedeemCodeBinding((FrameLayout) rootView, etRedeemCode, flNickname,
                    ivClear, main, titleBar, tvConfirm);
        }
        // Example: with tv_confirm absent and everything else present, id holds tv_confirm's ID
        // here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
