/*
 * Wraps the eye_text_tab layout: a FrameLayout root holding a red-dot ImageView and a tabText
 * TextView. inflate hands the inflated root to bind. bind checks iv_red_dot before tabText and
 * returns a binding only when both exist.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class EyeTextTabBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivRedDot;

    public final TextView tabText;

    private EyeTextTabBinding(FrameLayout rootView, ImageView ivRedDot, TextView tabText) {
        this.rootView = rootView;
        this.ivRedDot = ivRedDot;
        this.tabText = tabText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EyeTextTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Whether or not the root ends up attached, the inflater call passes false. Attaching is a
     * separate addView on parent, which must then be non-null.
     */
    public static EyeTextTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.eye_text_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EyeTextTabBinding bind(View rootView) {
        int id;
        // id is updated before each search, so a break leaves it naming the view that could not be
        // found.
        missingId: {
            id = R.id.iv_red_dot;
            ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRedDot == null) {
                break missingId;
            }

            id = R.id.tabText;
            TextView tabText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a FrameLayout.
            return new EyeTextTabBinding((FrameLayout) rootView, ivRedDot, tabText);
        }
        // Only reached after a failed lookup; the resource name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
