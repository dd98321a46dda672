/*
 * Binds the include_xmas_day layout to typed fields: a circular progress bar, three state
 * FrameLayouts, two state ImageViews, a GifImageView and a state text view, with the root
 * FrameLayout also serving as flMain. inflate always inflates detached, optionally adds the root
 * to parent, then calls bind. bind checks each child id in order and throws a NullPointerException
 * naming the first one absent, so a constructed binding has every field non-null.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.CircleProgressBar;


import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBinding;

public final class IncludeXmasDayBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final CircleProgressBar cpb;

    /**
     * Same object as rootView: bind assigns the root itself instead of looking it up, since
     * findChildViewById searches only below the root.
     */
    public final FrameLayout flMain;

    public final FrameLayout flState2;

    public final FrameLayout flState3;

    public final FrameLayout flState4;

    public final ImageView gifState3;

    public final ImageView gifState4;

    public final GifImageView giv;

    public final TextView tvState1;

    private IncludeXmasDayBinding(FrameLayout rootView, CircleProgressBar cpb,
            FrameLayout flMain, FrameLayout flState2, FrameLayout flState3,
            FrameLayout flState4, ImageView gifState3, ImageView gifState4,
            GifImageView giv, TextView tvState1) {
        this.rootView = rootView;
        this.cpb = cpb;
        this.flMain = flMain;
        this.flState2 = flState2;
        this.flState3 = flState3;
        this.flState4 = flState4;
        this.gifState3 = gifState3;
        this.gifState4 = gifState4;
        this.giv = giv;
        this.tvState1 = tvState1;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static IncludeXmasDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; the view is added before bind, so it
     * remains attached if bind throws.
     */
    public static IncludeXmasDayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_xmas_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeXmasDayBinding bind(View rootView) {
        int id;
        missingId: {
            // Example: a root holding every id except gif_state4 passes cpb through gif_state3,
            // breaks with id equal to R.id.gif_state4, and the exception names that id.
            id = R.id.cpb;
            CircleProgressBar cpb = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (cpb == null) {
                break missingId;
            }

            // Cast here, after only cpb has been checked, so a root that is not a FrameLayout
            // throws ClassCastException before the remaining ids are looked up.
            FrameLayout flMain = (FrameLayout) rootView;

            id = R.id.fl_state2;
            FrameLayout flState2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flState2 == null) {
                break missingId;
            }

            id = R.id.fl_state3;
            FrameLayout flState3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flState3 == null) {
                break missingId;
            }

            id = R.id.fl_state4;
            FrameLayout flState4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flState4 == null) {
                break missingId;
            }

            id = R.id.gif_state3;
            ImageView gifState3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gifState3 == null) {
                break missingId;
            }

            id = R.id.gif_state4;
            ImageView gifState4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gifState4 == null) {
                break missingId;
            }

            id = R.id.giv;
            GifImageView giv = (GifImageView) ViewBindings.findChildViewById(rootView, id);
            if (giv == null) {
                break missingId;
            }

            id = R.id.tv_state1;
            TextView tvState1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState1 == null) {
                break missingId;
            }

            return new IncludeXmasDayBinding((FrameLayout) rootView, cpb, flMain, flState2, flState3, flState4,
                    gifState3, gifState4, giv, tvState1);
        }
        // Converts the failing int id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
