/*
 * Holds typed references to the activity_eye_page_item layout, whose root is a FrameLayout. The
 * inflate overloads create the layout and pass its root to bind. bind looks up fl_tick, iv_eye,
 * iv_lock and v_lock_bg in that order and builds the instance only when all four are present.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_eye_page_item.xml layout file.
 */
public final class ActivityEyePageItemBinding implements ViewBinding {
    @NonNull
    public static ActivityEyePageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches, so the returned view is the layout root that bind needs. Attaching
     * is done afterwards by addView, which requires a non-null parent.
     */
    @NonNull
    public static ActivityEyePageItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_eye_page_item, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the one before succeeded, and id keeps the last id tried. For
     * example, with iv_lock absent, the message names iv_lock and v_lock_bg is never searched.
     */
    @NonNull
    public static ActivityEyePageItemBinding bind(@NonNull View rootView) {
        int id;
        
        id = R.id.fl_tick;
        FrameLayout flTick = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flTick != null) {
            id = R.id.iv_eye;
            ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEye != null) {
                id = R.id.iv_lock;
                ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivLock != null) {
                    // The root is cast here, after three successful lookups, so a root that is not
                    // a FrameLayout is reported as ClassCastException only once those views were
                    // found. The cast root also fills main, making it the same object as
                    // getRoot().
                    FrameLayout layout_main = (FrameLayout) rootView;
                    id = R.id.v_lock_bg;
                    View vLockBg = ViewBindings.findChildViewById(rootView, id);
                    if (vLockBg != null) {
                        return new ActivityEyePageItemBinding((FrameLayout) rootView, flTick, ivEye, ivLock, layout_main, vLockBg);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flTick;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final FrameLayout main;

    /**
     * The last view looked up; it is searched only after the root cast has succeeded.
     */
    @NonNull
    public final View vLockBg;

    private ActivityEyePageItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout flTick,
            @NonNull ImageView ivEye,
            @NonNull ImageView ivLock,
            @NonNull FrameLayout main,
            @NonNull View vLockBg) {
        this.rootView = rootView;
        this.flTick = flTick;
        this.ivEye = ivEye;
        this.ivLock = ivLock;
        this.main = main;
        this.vLockBg = vLockBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
