/*
 * Wraps the fragment_skill_growth layout in an object that exposes each required child view as a
 * typed public final field. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind is the only route to the private constructor. It looks
 * the children up one by one beneath the root and, at the first absent id, leaves its labelled
 * block and throws a NullPointerException naming that id. As a result, a binding either has every
 * field set or is never created. The no-network include is wrapped in its own
 * LayoutNoNetworkBinding rather than kept as a bare view.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class FragmentSkillGrowthBinding implements ViewBinding {
    /**
     * Top-level FrameLayout returned by getRoot; bind casts the view it was given to FrameLayout
     * only after every child lookup has succeeded.
     */
    private final FrameLayout rootView;

    /**
     * Every public field below is non-null once an instance exists, because bind refuses to
     * construct one if any lookup returns null, so callers can read them without null checks.
     */
    public final ProgressBar customProgressBar;

    public final ProgressBar customProgressBar2;

    /**
     * The stage views come in three parallel sets named First, Second and Third: a background and
     * a border FrameLayout here, then an arrow and a lock ImageView below; svStage1 to svStage3
     * follow the same numbering.
     */
    public final FrameLayout flFirstStageBg;

    public final FrameLayout flFirstStageBorder;

    public final FrameLayout flSecondStageBg;

    public final FrameLayout flSecondStageBorder;

    public final FrameLayout flThirdStageBg;

    public final FrameLayout flThirdStageBorder;

    /**
     * Not a raw view: bind wraps the included layout's root in LayoutNoNetworkBinding, so its
     * children are reached through this nested binding.
     */
    public final LayoutNoNetworkBinding includeNoNetwork;

    public final ImageView ivFirstStageArrow;

    public final ImageView ivFirstStageLock;

    public final ImageView ivSecondStageArrow;

    public final ImageView ivSecondStageLock;

    public final ImageView ivThirdStageArrow;

    public final ImageView ivThirdStageLock;

    public final LinearLayout llAllContent;

    public final LinearLayout llStage3;

    public final RecyclerView recyclerView;

    public final ScrollView svStage1;

    public final ScrollView svStage2;

    public final ScrollView svStage3;

    public final TextView tvPeriodContent;

    public final TextView tvPeriodName;

    public final TextView tvStage1Progress;

    public final TextView tvStage2Progress;

    public final TextView tvVersionHint;

    /**
     * Private, so instances come only from bind, directly or through inflate; it stores the
     * arguments and performs no checks of its own.
     */
    private FragmentSkillGrowthBinding(FrameLayout rootView, ProgressBar customProgressBar,
            ProgressBar customProgressBar2, FrameLayout flFirstStageBg,
            FrameLayout flFirstStageBorder, FrameLayout flSecondStageBg,
            FrameLayout flSecondStageBorder, FrameLayout flThirdStageBg,
            FrameLayout flThirdStageBorder, LayoutNoNetworkBinding includeNoNetwork,
            ImageView ivFirstStageArrow, ImageView ivFirstStageLock,
            ImageView ivSecondStageArrow, ImageView ivSecondStageLock,
            ImageView ivThirdStageArrow, ImageView ivThirdStageLock,
            LinearLayout llAllContent, LinearLayout llStage3, RecyclerView recyclerView,
            ScrollView svStage1, ScrollView svStage2, ScrollView svStage3,
            TextView tvPeriodContent, TextView tvPeriodName, TextView tvStage1Progress,
            TextView tvStage2Progress, TextView tvVersionHint) {
        this.rootView = rootView;
        this.customProgressBar = customProgressBar;
        this.customProgressBar2 = customProgressBar2;
        this.flFirstStageBg = flFirstStageBg;
        this.flFirstStageBorder = flFirstStageBorder;
        this.flSecondStageBg = flSecondStageBg;
        this.flSecondStageBorder = flSecondStageBorder;
        this.flThirdStageBg = flThirdStageBg;
        this.flThirdStageBorder = flThirdStageBorder;
        this.includeNoNetwork = includeNoNetwork;
        this.ivFirstStageArrow = ivFirstStageArrow;
        this.ivFirstStageLock = ivFirstStageLock;
        this.ivSecondStageArrow = ivSecondStageArrow;
        this.ivSecondStageLock = ivSecondStageLock;
        this.ivThirdStageArrow = ivThirdStageArrow;
        this.ivThirdStageLock = ivThirdStageLock;
        this.llAllContent = llAllContent;
        this.llStage3 = llStage3;
        this.recyclerView = recyclerView;
        this.svStage1 = svStage1;
        this.svStage2 = svStage2;
        this.svStage3 = svStage3;
        this.tvPeriodContent = tvPeriodContent;
        this.tvPeriodName = tvPeriodName;
        this.tvStage1Progress = tvStage1Progress;
        this.tvStage2Progress = tvStage2Progress;
        this.tvVersionHint = tvVersionHint;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to build LayoutParams from the root's layout_
     * attributes, so those take effect only once the view is added to a container.
     */
    public static FragmentSkillGrowthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because parent.addView is called on it
     * directly; when false, parent only supplies LayoutParams during inflation.
     */
    public static FragmentSkillGrowthBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards, so root
        // is the layout's own root rather than parent, which the FrameLayout cast in bind needs.
        View root = inflater.inflate(R.layout.fragment_skill_growth, parent, false);
        if (attachToParent) {
            // Added before bind runs, so if bind then throws for a missing id, the view stays
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each id up with ViewBindings.findChildViewById, which searches beneath rootView, never
     * matching rootView itself, and returns null when nothing matches.
     */
    public static FragmentSkillGrowthBinding bind(View rootView) {
        // Assigned just before each lookup, so when the block is left early it still holds the id
        // that failed.
        int id;
        // Labelled block used as a single failure exit: every null check breaks out to the code
        // after it, and the only normal finish is the return at its end.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. Example: if
            // customProgressBar is present but customProgressBar2 is absent, id equals
            // R.id.customProgressBar2 at the break, so the exception names that id even when later
            // views are missing too.
            id = R.id.customProgressBar;
            ProgressBar customProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (customProgressBar == null) {
                break missingId;
            }

            id = R.id.customProgressBar2;
            ProgressBar customProgressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (customProgressBar2 == null) {
                break missingId;
            }

            id = R.id.fl_first_stage_bg;
            FrameLayout flFirstStageBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flFirstStageBg == null) {
                break missingId;
            }

            id = R.id.fl_first_stage_border;
            FrameLayout flFirstStageBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flFirstStageBorder == null) {
                break missingId;
            }

            id = R.id.fl_second_stage_bg;
            FrameLayout flSecondStageBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSecondStageBg == null) {
                break missingId;
            }

            id = R.id.fl_second_stage_border;
            FrameLayout flSecondStageBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSecondStageBorder == null) {
                break missingId;
            }

            id = R.id.fl_third_stage_bg;
            FrameLayout flThirdStageBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flThirdStageBg == null) {
                break missingId;
            }

            id = R.id.fl_third_stage_border;
            FrameLayout flThirdStageBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flThirdStageBorder == null) {
                break missingId;
            }

            id = R.id.include_no_network;
            // Kept as a plain View because only its presence is checked here; its inner views are
            // handled by LayoutNoNetworkBinding.bind.
            View includeNoNetwork = ViewBindings.findChildViewById(rootView, id);
            if (includeNoNetwork == null) {
                break missingId;
            }
            // Bound immediately, before the remaining lookups, so anything
            // LayoutNoNetworkBinding.bind throws surfaces ahead of any check for a later missing
            // id.
            LayoutNoNetworkBinding binding_includeNoNetwork = LayoutNoNetworkBinding.bind(includeNoNetwork);

            id = R.id.iv_first_stage_arrow;
            ImageView ivFirstStageArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFirstStageArrow == null) {
                break missingId;
            }

            id = R.id.iv_first_stage_lock;
            ImageView ivFirstStageLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFirstStageLock == null) {
                break missingId;
            }

            id = R.id.iv_second_stage_arrow;
            ImageView ivSecondStageArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSecondStageArrow == null) {
                break missingId;
            }

            id = R.id.iv_second_stage_lock;
            ImageView ivSecondStageLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSecondStageLock == null) {
                break missingId;
            }

            id = R.id.iv_third_stage_arrow;
            ImageView ivThirdStageArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThirdStageArrow == null) {
                break missingId;
            }

            id = R.id.iv_third_stage_lock;
            ImageView ivThirdStageLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThirdStageLock == null) {
                break missingId;
            }

            id = R.id.ll_all_content;
            LinearLayout llAllContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAllContent == null) {
                break missingId;
            }

            id = R.id.ll_stage3;
            LinearLayout llStage3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llStage3 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sv_stage1;
            ScrollView svStage1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svStage1 == null) {
                break missingId;
            }

            id = R.id.sv_stage2;
            ScrollView svStage2 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svStage2 == null) {
                break missingId;
            }

            id = R.id.sv_stage3;
            ScrollView svStage3 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svStage3 == null) {
                break missingId;
            }

            id = R.id.tv_period_content;
            TextView tvPeriodContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPeriodContent == null) {
                break missingId;
            }

            id = R.id.tv_period_name;
            TextView tvPeriodName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPeriodName == null) {
                break missingId;
            }

            id = R.id.tv_stage1_progress;
            TextView tvStage1Progress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStage1Progress == null) {
                break missingId;
            }

            id = R.id.tv_stage2_progress;
            TextView tvStage2Progress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStage2Progress == null) {
                break missingId;
            }

            id = R.id.tv_version_hint;
            TextView tvVersionHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVersionHint == null) {
                break missingId;
            }

            // The FrameLayout cast of rootView happens only here, after all lookups, so a root of
            // another type passes every id check and then fails with ClassCastException.
            return new FragmentSkillGrowthBinding((FrameLayout) rootView, customProgressBar, customProgressBar2,
                    flFirstStageBg, flFirstStageBorder, flSecondStageBg, flSecondStageBorder, flThirdStageBg,
                    flThirdStageBorder, binding_includeNoNetwork, ivFirstStageArrow, ivFirstStageLock,
                    ivSecondStageArrow, ivSecondStageLock, ivThirdStageArrow, ivThirdStageLock, llAllContent,
                    llStage3, recyclerView, svStage1, svStage2, svStage3, tvPeriodContent, tvPeriodName,
                    tvStage1Progress, tvStage2Progress, tvVersionHint);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name so the message is readable, and it throws
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported here, at bind time, instead of as a null field discovered
        // later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
