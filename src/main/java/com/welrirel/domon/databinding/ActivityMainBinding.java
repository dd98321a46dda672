/*
 * Binds the views of the activity_main layout to typed fields. It differs from a flat binding
 * because three included sub-layouts and a no-network include are exposed as nested binding
 * objects instead of bare views. bind finds each child in turn and, for includes, at once calls
 * that sub-layout's own bind on the found view. The first missing view stops the walk and triggers
 * a NullPointerException that names its id. inflate and getRoot follow the same pattern as the
 * other bindings: inflate without attaching, optionally add to the parent by hand, then bind.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout clMain;

    public final FrameLayout flAllContent;

    public final FrameLayout flBottom;

    /**
     * A nested binding built from the view with id include_no_network, not the view itself.
     */
    public final LayoutNoNetworkBinding includeNoNetwork;

    public final ImageView ivCenter;

    public final ImageView ivLeft;

    public final ImageView ivRight;

    public final LinearLayout llBind;

    public final ActivityMainCenterBinding llCenter;

    public final ActivityMainLeftBinding llLeft;

    public final ActivityMainRightBinding llRight;

    public final FrameLayout llUnbind;

    /**
     * The same FrameLayout object as clMain.
     */
    private final FrameLayout rootView;

    public final View vRedDot;

    private ActivityMainBinding(FrameLayout rootView, FrameLayout clMain,
                                FrameLayout flAllContent, FrameLayout flBottom,
                                LayoutNoNetworkBinding includeNoNetwork, ImageView ivCenter,
                                ImageView ivLeft, ImageView ivRight, LinearLayout llBind,
                                ActivityMainCenterBinding llCenter, ActivityMainLeftBinding llLeft,
                                ActivityMainRightBinding llRight, FrameLayout llUnbind,
                                View vRedDot) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.flAllContent = flAllContent;
        this.flBottom = flBottom;
        this.includeNoNetwork = includeNoNetwork;
        this.ivCenter = ivCenter;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llBind = llBind;
        this.llCenter = llCenter;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.llUnbind = llUnbind;
        this.vRedDot = vRedDot;
    }

    /**
     * Walks 12 child ids in field order and stops at the first null. For includes, the nested bind
     * can also throw its own exception partway through the walk.
     */
    public static ActivityMainBinding bind(View rootView) {
        // On the first missing child view, "id" holds its id for the error message.
        int id;
        missingId: {
            // The root is cast first, so a root of the wrong type fails before any lookup runs.
            FrameLayout clMain = (FrameLayout) rootView;

            id = R.id.fl_all_content;
            FrameLayout flAllContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAllContent == null) {
                break missingId;
            }

            id = R.id.fl_bottom;
            FrameLayout flBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.include_no_network;
            // Kept as a plain View with no cast here; the nested bind decides what type its root
            // must be.
            View includeNoNetwork = ViewBindings.findChildViewById(rootView, id);
            if (includeNoNetwork == null) {
                break missingId;
            }
            // The nested bind runs at once, so a failure inside this include is thrown before
            // iv_center or any later id is looked up.
            LayoutNoNetworkBinding binding_includeNoNetwork = LayoutNoNetworkBinding.bind(includeNoNetwork);

            id = R.id.iv_center;
            ImageView ivCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCenter == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_bind;
            LinearLayout llBind = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBind == null) {
                break missingId;
            }

            id = R.id.ll_center;
            View llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }
            // ActivityMainCenterBinding.bind casts its root to FrameLayout, so the view with id
            // ll_center must be a FrameLayout. A child missing inside it is reported under that
            // child's id, not ll_center.
            ActivityMainCenterBinding binding_llCenter = ActivityMainCenterBinding.bind(llCenter);

            id = R.id.ll_left;
            View llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }
            ActivityMainLeftBinding binding_llLeft = ActivityMainLeftBinding.bind(llLeft);

            id = R.id.ll_right;
            View llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }
            ActivityMainRightBinding binding_llRight = ActivityMainRightBinding.bind(llRight);

            id = R.id.ll_unbind;
            FrameLayout llUnbind = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUnbind == null) {
                break missingId;
            }

            id = R.id.v_red_dot;
            // Kept as a plain View, so any view class with id v_red_dot passes.
            View vRedDot = ViewBindings.findChildViewById(rootView, id);
            if (vRedDot == null) {
                break missingId;
            }

            return new ActivityMainBinding((FrameLayout) rootView, clMain, flAllContent, flBottom,
                    binding_includeNoNetwork, ivCenter, ivLeft, ivRight, llBind, binding_llCenter,
                    binding_llLeft, binding_llRight, llUnbind, vRedDot);
        }
        // Resolves the id recorded at the failed step into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // The inflater is always asked not to attach, so the returned view is this layout's own
        // root, which bind expects.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        // The same object as clMain.
        return rootView;
    }
}
