/*
 * Holds typed references to the views of the activity_eye layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up each required child by id in a fixed order and calls the private constructor
 * only once every lookup has found its view. The first child not found ends binding with a
 * NullPointerException naming that child's resource, so a returned instance never holds a null
 * view. The root must be a LinearLayout, and it is kept both as the value of getRoot and as the
 * public field main.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_eye.xml layout file.
 */
public final class ActivityEyeBinding implements ViewBinding {
    /**
     * Shorthand for inflating with no parent and no attaching, so the returned root is detached
     * and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ActivityEyeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is passed as false even when attaching is wanted, because LayoutInflater would
     * then return the parent rather than the layout root, and bind needs the root. The root is
     * added to parent by hand afterwards. When attachToParent is true, parent must not be null,
     * since addView is called on it.
     */
    @NonNull
    public static ActivityEyeBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_eye, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success of the one before, so the first absent id stops the
     * walk. The local id is reassigned before every lookup, so on failure it still holds the id
     * that was not found. For example, if iv_eyelid is missing, the walk stops right after
     * iv_collect succeeds and the exception names iv_eyelid. A found view of the wrong type throws
     * ClassCastException at its cast instead.
     */
    @NonNull
    public static ActivityEyeBinding bind(@NonNull View rootView) {
        int id;
        
        id = R.id.include_no_network;
        View includeNoNetwork = ViewBindings.findChildViewById(rootView, id);
        if (includeNoNetwork != null) {
            // The include's root is turned into its own binding right away, before the remaining
            // lookups, and the field keeps that binding rather than the raw view.
            LayoutNoNetworkBinding binding_includeNoNetwork = LayoutNoNetworkBinding.bind(includeNoNetwork);
            id = R.id.iv_animation;
            ImageView ivAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAnimation != null) {
                id = R.id.iv_bottom_left_eye;
                ImageView ivBottomLeftEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBottomLeftEye != null) {
                    id = R.id.iv_bottom_right_eye;
                    ImageView ivBottomRightEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivBottomRightEye != null) {
                        id = R.id.iv_collect;
                        ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivCollect != null) {
                            id = R.id.iv_eyelid;
                            ImageView ivEyelid = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivEyelid != null) {
                                id = R.id.iv_left_eye;
                                ImageView ivLeftEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivLeftEye != null) {
                                    id = R.id.iv_right_eye;
                                    ImageView ivRightEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivRightEye != null) {
                                        // The root itself fills main, so no lookup is needed and
                                        // main is the same object as getRoot(). This cast throws
                                        // ClassCastException if the layout root is not a
                                        // LinearLayout, but only after the earlier lookups
                                        // succeeded.
                                        LinearLayout layout_main = (LinearLayout) rootView;
                                        id = R.id.tabLayout;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (tabLayout != null) {
                                            id = R.id.titlebar;
                                            MYTitleBar titlebar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
                                            if (titlebar != null) {
                                                id = R.id.tv_eye_name;
                                                TextView tvEyeName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvEyeName != null) {
                                                    id = R.id.tv_use;
                                                    TextView tvUse = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvUse != null) {
                                                        id = R.id.tv_use_it;
                                                        TextView tvUseIt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvUseIt != null) {
                                                            id = R.id.v_left;
                                                            View vLeft = ViewBindings.findChildViewById(rootView, id);
                                                            if (vLeft != null) {
                                                                id = R.id.v_right;
                                                                View vRight = ViewBindings.findChildViewById(rootView, id);
                                                                if (vRight != null) {
                                                                    id = R.id.viewPager2;
                                                                    // Two ViewPager2 views are bound: the field
                                                                    // viewPager2 comes from id viewPager2, and
                                                                    // vpPageList from id vp_page_list. The local name
                                                                    // viewPager differs from the field it fills.
                                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewPager != null) {
                                                                        id = R.id.vp_page_list;
                                                                        ViewPager2 vpPageList = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                        if (vpPageList != null) {
                                                                            // Reached only when every lookup above returned a
                                                                            // view, which is what lets every field carry
                                                                            // @NonNull.
                                                                            return new ActivityEyeBinding((LinearLayout) rootView, binding_includeNoNetwork, ivAnimation, ivBottomLeftEye, ivBottomRightEye, ivCollect, ivEyelid, ivLeftEye, ivRightEye, layout_main, tabLayout, titlebar, tvEyeName, tvUse, tvUseIt, vLeft, vRight, viewPager, vpPageList);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The layout root returned by getRoot; the same object as main.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the binding of the include_no_network layout, not a plain view; the included layout's
     * own views are reached through it.
     */
    @NonNull
    public final LayoutNoNetworkBinding includeNoNetwork;

    @NonNull
    public final ImageView ivAnimation;

    @NonNull
    public final ImageView ivBottomLeftEye;

    @NonNull
    public final ImageView ivBottomRightEye;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivEyelid;

    @NonNull
    public final ImageView ivLeftEye;

    @NonNull
    public final ImageView ivRightEye;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MYTitleBar titlebar;

    @NonNull
    public final TextView tvEyeName;

    @NonNull
    public final TextView tvUse;

    @NonNull
    public final TextView tvUseIt;

    @NonNull
    public final View vLeft;

    @NonNull
    public final View vRight;

    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public final ViewPager2 vpPageList;

    /**
     * Only bind calls this, after every view was found; it stores the references and does no
     * checks of its own.
     */
    private ActivityEyeBinding(
            @NonNull LinearLayout rootView,
            @NonNull LayoutNoNetworkBinding includeNoNetwork,
            @NonNull ImageView ivAnimation,
            @NonNull ImageView ivBottomLeftEye,
            @NonNull ImageView ivBottomRightEye,
            @NonNull ImageView ivCollect,
            @NonNull ImageView ivEyelid,
            @NonNull ImageView ivLeftEye,
            @NonNull ImageView ivRightEye,
            @NonNull LinearLayout main,
            @NonNull TabLayout tabLayout,
            @NonNull MYTitleBar titlebar,
            @NonNull TextView tvEyeName,
            @NonNull TextView tvUse,
            @NonNull TextView tvUseIt,
            @NonNull View vLeft,
            @NonNull View vRight,
            @NonNull ViewPager2 viewPager2,
            @NonNull ViewPager2 vpPageList) {
        this.rootView = rootView;
        this.includeNoNetwork = includeNoNetwork;
        this.ivAnimation = ivAnimation;
        this.ivBottomLeftEye = ivBottomLeftEye;
        this.ivBottomRightEye = ivBottomRightEye;
        this.ivCollect = ivCollect;
        this.ivEyelid = ivEyelid;
        this.ivLeftEye = ivLeftEye;
        this.ivRightEye = ivRightEye;
        this.main = main;
        this.tabLayout = tabLayout;
        this.titlebar = titlebar;
        this.tvEyeName = tvEyeName;
        this.tvUse = tvUse;
        this.tvUseIt = tvUseIt;
        this.vLeft = vLeft;
        this.vRight = vRight;
        this.viewPager2 = viewPager2;
        this.vpPageList = vpPageList;
    }

    /**
     * Declared as LinearLayout, narrower than the View the interface declares, so callers can use
     * the root as a LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
