package com.welrirel.domon.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The name under which the decompiled bindings call ViewBindings.findChildViewById. */
final class v_2 {
    private v_2() {
    }

    static <T extends View> T v(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
