package com.welrirel.domon.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The other names under which the decompiled bindings call ViewBindings.findChildViewById. */
final class ViewFinder {
    private ViewFinder() {
    }

    static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
