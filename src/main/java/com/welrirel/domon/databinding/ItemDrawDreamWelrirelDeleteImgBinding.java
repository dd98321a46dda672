/*
 * Binds item_draw_dream_welrirel_delete_img to two required ImageViews and to its root
 * LinearLayout. inflate inflates the layout without attaching, adds it to parent when asked, and
 * passes it to bind. bind looks up iv_delete_select and then iv_img, throws a NullPointerException
 * naming the first one absent, and only then casts the root.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_draw_dream_welrirel_delete_img. llMain and getRoot refer to the same LinearLayout.
 */
public final class ItemDrawDreamWelrirelDeleteImgBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivDeleteSelect;

    public final ImageView ivImg;

    public final LinearLayout llMain;

    private ItemDrawDreamWelrirelDeleteImgBinding(LinearLayout rootView, ImageView ivDeleteSelect,
            ImageView ivImg, LinearLayout llMain) {
        this.rootView = rootView;
        this.ivDeleteSelect = ivDeleteSelect;
        this.ivImg = ivImg;
        this.llMain = llMain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDrawDreamWelrirelDeleteImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDrawDreamWelrirelDeleteImgBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps root as the item's own view rather than parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_draw_dream_welrirel_delete_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDrawDreamWelrirelDeleteImgBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_delete_select;
            ImageView ivDeleteSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteSelect == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // No lookup here: the root is taken as is, since findChildViewById searches only below
            // it. The cast runs after both image lookups, so a root that is not a LinearLayout
            // gets past them and then throws ClassCastException.
            LinearLayout llMain = (LinearLayout) rootView;

            return new ItemDrawDreamWelrirelDeleteImgBinding((LinearLayout) rootView, ivDeleteSelect, ivImg, llMain);
        }
        // Reached only when one of the two image lookups broke out, with id still set to the one
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
