/*
 * Binds item_all_score, whose root is a LinearLayout, to a circle ImageView, a FrameLayout named
 * llBg, score and time text views, and two plain line Views. inflate inflates detached, optionally
 * adds the result to parent, and passes it to bind. bind checks the six ids in order and throws a
 * NullPointerException naming the first one missing; otherwise every field is non-null.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ItemAllScoreBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivCircle;

    /**
     * Typed FrameLayout, so the cast in bind throws ClassCastException if the view with id ll_bg
     * is not a FrameLayout.
     */
    public final FrameLayout llBg;

    public final TextView tvScore;

    public final TextView tvTime;

    /**
     * Held as a plain View, so bind performs no cast here and any view type under v_bottom_line or
     * v_top_line is accepted; the same holds for vTopLine.
     */
    public final View vBottomLine;

    public final View vTopLine;

    private ItemAllScoreBinding(LinearLayout rootView, ImageView ivCircle, FrameLayout llBg,
            TextView tvScore, TextView tvTime, View vBottomLine, View vTopLine) {
        this.rootView = rootView;
        this.ivCircle = ivCircle;
        this.llBg = llBg;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.vBottomLine = vBottomLine;
        this.vTopLine = vTopLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAllScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAllScoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so root is the item's own LinearLayout, not parent; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_all_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAllScoreBinding bind(View rootView) {
        int id;
        missingId: {
            // Order of the checks sets which id the exception names: with both iv_circle and
            // tv_time absent, the break happens at iv_circle.
            id = R.id.iv_circle;
            ImageView ivCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.ll_bg;
            FrameLayout llBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_bottom_line;
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            id = R.id.v_top_line;
            View vTopLine = ViewBindings.findChildViewById(rootView, id);
            if (vTopLine == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all six lookups pass, so a wrong root
            // type surfaces as ClassCastException rather than as a missing id.
            return new ItemAllScoreBinding((LinearLayout) rootView, ivCircle, llBg, tvScore, tvTime, vBottomLine,
                    vTopLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
