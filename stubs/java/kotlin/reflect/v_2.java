// The name under which the decompiled bindings call ViewBindings.findChildViewById (the release
// build's shrinker merged it into this class): hands each call on to the ViewBinding stand-in.
package kotlin.reflect;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class v_2 {
    private v_2() {
    }

    public static <T extends View> T v(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
