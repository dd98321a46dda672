/*
 * Binds item_card, whose root is a LinearLayout, to one ImageView and three TextViews looked up by
 * id. Both inflate overloads inflate without attaching, optionally add the view to parent, and
 * call bind. bind returns a binding only when all four ids are found beneath the root; otherwise
 * it throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    public final TextView tvEmail;

    public final TextView tvEnding;

    private ItemCardBinding(LinearLayout rootView, ImageView imageView, TextView textView,
            TextView tvEmail, TextView tvEnding) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.tvEmail = tvEmail;
        this.tvEnding = tvEnding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps root as the item's own LinearLayout instead of parent, which the
        // cast in bind relies on; attachment is done by addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardBinding bind(View rootView) {
        int id;
        missingId: {
            // Ids are checked in the order imageView, textView, tvEmail, tvEnding. Example: with
            // both textView and tvEmail missing, the message names textView, because the block is
            // left at the first failure.
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvEnding;
            TextView tvEnding = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnding == null) {
                break missingId;
            }

            // The cast to LinearLayout comes last, so a root of another type passes all four id
            // checks before failing with ClassCastException.
            return new ItemCardBinding((LinearLayout) rootView, imageView, textView, tvEmail, tvEnding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
