/*
 * Follows the same flow as the other bindings. inflate inflates without attaching, optionally adds
 * the root to parent, and calls bind. bind checks recyclerView, tv_month and tv_year in that order
 * and throws a NullPointerException with the resource name of the first missing one, so a returned
 * binding always has all three fields set.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_draw_dream_welrirel. It holds a nested RecyclerView beside the month and year text
 * views, all of them required.
 */
public final class ItemDrawDreamWelrirelBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView tvMonth;

    public final TextView tvYear;

    private ItemDrawDreamWelrirelBinding(LinearLayout rootView, RecyclerView recyclerView,
            TextView tvMonth, TextView tvYear) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDrawDreamWelrirelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDrawDreamWelrirelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach is false so the returned root is the item's LinearLayout, not parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_draw_dream_welrirel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDrawDreamWelrirelBinding bind(View rootView) {
        int id;
        missingId: {
            // Searched beneath rootView through each child's subtree, so a RecyclerView with this
            // id nested anywhere inside the item is found, but the root itself is never matched.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last step, so it can fail only after all three
            // children have been found.
            return new ItemDrawDreamWelrirelBinding((LinearLayout) rootView, recyclerView, tvMonth, tvYear);
        }
        // id still holds the id of the failed lookup; getResourceName turns it into the
        // package:type/entry text used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
