/*
 * Wraps the fragment_lottery_rules layout: a FrameLayout root containing a separate fl_bg
 * FrameLayout, a RecyclerView and a tv_empty TextView. inflate builds the tree and calls bind.
 * bind searches for fl_bg, recyclerView and tv_empty in that order and returns the binding only
 * when all three are present.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class FragmentLotteryRulesBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout flBg;

    public final RecyclerView recyclerView;

    public final TextView tvEmpty;

    private FragmentLotteryRulesBinding(FrameLayout rootView, FrameLayout flBg,
            RecyclerView recyclerView, TextView tvEmpty) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentLotteryRulesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false, so parent only informs layout params. Attaching is a
     * separate addView that requires a non-null parent.
     */
    public static FragmentLotteryRulesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_lottery_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLotteryRulesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fl_bg;
            // fl_bg is searched for under the root, not taken from the root itself, so the layout
            // needs a child FrameLayout with this id.
            FrameLayout flBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBg == null) {
                break missingId;
            }

            // The recyclerView id is resolved only within this root's tree, so other layouts that
            // use the same id do not interfere.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new FragmentLotteryRulesBinding((FrameLayout) rootView, flBg, recyclerView, tvEmpty);
        }
        // Reached after any break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
