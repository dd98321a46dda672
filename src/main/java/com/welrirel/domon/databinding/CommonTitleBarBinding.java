/*
 * Binds the common_title_bar layout into an object holding its back container, back and right
 * icons, and two title texts, all of them required. inflate builds the layout and passes the new
 * root to bind. bind checks five descendants in order, casts the root to FrameLayout, and throws a
 * NullPointerException naming the first absent id. Every field is final and set once in the
 * private constructor.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrirel.domon.R;

public final class CommonTitleBarBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final FrameLayout flBack;

    @NonNull public final ImageView ivBack;

    @NonNull public final ImageView ivRight;

    /**
     * 顶部栏根容器，即 {@link #getRoot()} 返回的视图。
     */
    @NonNull public final FrameLayout titlebarRoot;

    @NonNull public final TextView tvCenterTitle;

    @NonNull public final TextView tvLeftTitle;

    private CommonTitleBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
            @NonNull ImageView ivBack, @NonNull ImageView ivRight,
            @NonNull FrameLayout titlebarRoot, @NonNull TextView tvCenterTitle,
            @NonNull TextView tvLeftTitle) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.titlebarRoot = titlebarRoot;
        this.tvCenterTitle = tvCenterTitle;
        this.tvLeftTitle = tvLeftTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is the layout's own root, which bind
        // needs; parent only supplies layout parameters. attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.common_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and leaves id set to the lookup that
        // returned null.
        missingId: {
            id = R.id.fl_back;
            // Lookups run in field order; if both iv_back and iv_right are absent, only iv_back is
            // reported, because the first break ends the search.
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after the first
            // three lookups have passed.
            FrameLayout titlebarRoot = (FrameLayout) rootView;

            id = R.id.tv_center_title;
            TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterTitle == null) {
                break missingId;
            }

            id = R.id.tv_left_title;
            TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTitle == null) {
                break missingId;
            }

            // rootView is cast twice, so the stored root and titlebarRoot are one object.
            return new CommonTitleBarBinding((FrameLayout) rootView, flBack, ivBack, ivRight,
                    titlebarRoot, tvCenterTitle, tvLeftTitle);
        }
        // Example: a layout lacking tv_left_title leaves id at R.id.tv_left_title, and
        // getResourceName turns it into the package-qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
