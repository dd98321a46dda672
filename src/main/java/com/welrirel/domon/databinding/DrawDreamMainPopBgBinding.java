/*
 * Wraps the draw_dream_main_pop_bg layout, whose FrameLayout root holds one required TextView,
 * tv_new_drawing. inflate creates the tree and passes it to bind. bind either returns the binding
 * or throws naming the absent id.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class DrawDreamMainPopBgBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvNewDrawing;

    private DrawDreamMainPopBgBinding(FrameLayout rootView, TextView tvNewDrawing) {
        this.rootView = rootView;
        this.tvNewDrawing = tvNewDrawing;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DrawDreamMainPopBgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent itself instead of letting the inflater attach it. parent must
     * therefore be non-null when attachToParent is true.
     */
    public static DrawDreamMainPopBgBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.draw_dream_main_pop_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DrawDreamMainPopBgBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_new_drawing;
            // This is the only required child, so a layout without tv_new_drawing always ends in
            // the NullPointerException below.
            TextView tvNewDrawing = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewDrawing == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout. Another root type throws
            // ClassCastException here.
            return new DrawDreamMainPopBgBinding((FrameLayout) rootView, tvNewDrawing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
