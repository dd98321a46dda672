/*
 * Holds typed references to the activity_help_center layout, a LinearLayout root with three
 * FrameLayout views and a MYTitleBar. The inflate overloads create the layout and pass its root to
 * bind. bind looks each view up by id in a fixed order and returns an instance only when all of
 * them are present, so no field is ever null. A missing view ends binding with a
 * NullPointerException naming its resource.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_help_center.xml layout file.
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater returns the layout root instead of parent. The root
     * is then added by hand when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_help_center, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root gets no public field, only rootView. It is cast only at construction, so a root
     * that is not a LinearLayout fails with ClassCastException only after all four lookups
     * succeed.
     */
    @NonNull
    public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
        int id;
        
        id = R.id.fl_accessories_instructions_for_use;
        FrameLayout flAccessoriesInstructionsForUse = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flAccessoriesInstructionsForUse != null) {
            id = R.id.fl_faq;
            FrameLayout flFaq = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flFaq != null) {
                id = R.id.fl_product_manual;
                FrameLayout flProductManual = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (flProductManual != null) {
                    id = R.id.title_bar;
                    MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        return new ActivityHelpCenterBinding((LinearLayout) rootView, flAccessoriesInstructionsForUse, flFaq, flProductManual, titleBar);
                    }
                }
            }
        }
        // id still holds the lookup that failed, for example title_bar when only the title bar is
        // absent. getResourceName expands it to the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAccessoriesInstructionsForUse;

    @NonNull
    public final FrameLayout flFaq;

    @NonNull
    public final FrameLayout flProductManual;

    @NonNull
    public final MYTitleBar titleBar;

    private ActivityHelpCenterBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout flAccessoriesInstructionsForUse,
            @NonNull FrameLayout flFaq,
            @NonNull FrameLayout flProductManual,
            @NonNull MYTitleBar titleBar) {
        this.rootView = rootView;
        this.flAccessoriesInstructionsForUse = flAccessoriesInstructionsForUse;
        this.flFaq = flFaq;
        this.flProductManual = flProductManual;
        this.titleBar = titleBar;
    }

    /**
     * Declared as LinearLayout rather than View, so callers get the root typed without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
