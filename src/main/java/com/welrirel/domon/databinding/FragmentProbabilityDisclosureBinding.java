/*
 * Wraps the fragment_probability_disclosure layout: a LinearLayout root with a RecyclerView and a
 * tv_prize_pool TextView. inflate produces the tree and passes it to bind. bind finds both
 * children, recyclerView first, and either constructs the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class FragmentProbabilityDisclosureBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView tvPrizePool;

    private FragmentProbabilityDisclosureBinding(LinearLayout rootView, RecyclerView recyclerView,
            TextView tvPrizePool) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvPrizePool = tvPrizePool;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProbabilityDisclosureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching, then added to parent when attachToParent is true. A
     * null parent combined with true would fail at addView.
     */
    public static FragmentProbabilityDisclosureBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_probability_disclosure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProbabilityDisclosureBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id pointing at the missing view.
        // If recyclerView is absent, tv_prize_pool is never checked.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_prize_pool;
            TextView tvPrizePool = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrizePool == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentProbabilityDisclosureBinding((LinearLayout) rootView, recyclerView, tvPrizePool);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
