/*
 * View binding for the accessory usage-instructions layout, with a LinearLayout root and four
 * required children: three FrameLayouts and a title bar. inflate turns the layout into views and
 * passes the root to bind, which looks up each child by id and either builds a binding with all
 * fields set or throws.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityAccessoryUsageinstructionsBinding implements ViewBinding {
    public final FrameLayout flChargingBase;
    public final FrameLayout flFur;
    public final FrameLayout flMask;
    private final LinearLayout rootView;
    public final MYTitleBar titleBar;

    public static ActivityAccessoryUsageinstructionsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * viewGroup may be null only while z is false, because addView is called on it only when z is
     * true.
     */
    public static ActivityAccessoryUsageinstructionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false for attachToRoot makes inflate return the layout root, which bind needs,
        // and not the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_accessory_usageinstructions, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityAccessoryUsageinstructionsBinding(LinearLayout rootView, FrameLayout flChargingBase, FrameLayout flFur, FrameLayout flMask, MYTitleBar titleBar) {
        this.rootView = rootView;
        this.flChargingBase = flChargingBase;
        this.flFur = flFur;
        this.flMask = flMask;
        this.titleBar = titleBar;
    }

    /**
     * Each lookup runs only if the one before it succeeded; the first null skips the rest and
     * falls through to the throw.
     */
    public static ActivityAccessoryUsageinstructionsBinding bind(View view) {
        // i is reassigned before each lookup, so the message names whichever id was missing.
        int i = R.id.fl_charging_base;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.fl_fur;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout2 != null) {
                i = R.id.fl_mask;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout3 != null) {
                    i = R.id.title_bar;
                    MYTitleBar myTitleBar = (MYTitleBar) ViewBindings.findChildViewById(view, i);
                    if (myTitleBar != null) {
                        return new ActivityAccessoryUsageinstructionsBinding((LinearLayout) view, frameLayout, frameLayout2, frameLayout3, myTitleBar);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
