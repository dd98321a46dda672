/*
 * Wraps the eye_image_tab layout: a FrameLayout root with three ImageViews named iv_red_dot,
 * tabIcon and tabIcon1. inflate produces the tree and delegates to bind. bind looks up each image
 * in that order and builds the binding only once all three are present.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class EyeImageTabBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivRedDot;

    public final ImageView tabIcon;

    public final ImageView tabIcon1;

    private EyeImageTabBinding(FrameLayout rootView, ImageView ivRedDot,
            ImageView tabIcon, ImageView tabIcon1) {
        this.rootView = rootView;
        this.ivRedDot = ivRedDot;
        this.tabIcon = tabIcon;
        this.tabIcon1 = tabIcon1;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EyeImageTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, and attaching is done afterwards through
     * addView, which needs a non-null parent.
     */
    public static EyeImageTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.eye_image_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EyeImageTabBinding bind(View rootView) {
        int id;
        // A break from any step lands after the block, where id still holds the id that failed.
        // For instance, if iv_red_dot and tabIcon are both found but tabIcon1 is not, the message
        // names tabIcon1.
        missingId: {
            id = R.id.iv_red_dot;
            ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRedDot == null) {
                break missingId;
            }

            id = R.id.tabIcon;
            ImageView tabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tabIcon1;
            // All three lookups cast to ImageView, so a child with a matching id but another view
            // type throws ClassCastException.
            ImageView tabIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tabIcon1 == null) {
                break missingId;
            }

            return new EyeImageTabBinding((FrameLayout) rootView, ivRedDot, tabIcon, tabIcon1);
        }
        // Converts the failed id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
