/*
 * Holds just the root of the app_line_vertical layout, since no child views are bound. Both
 * inflate overloads create the layout and pass it to bind, which wraps any non-null view.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrirel.domon.R;

public final class AppLineVerticalBinding implements ViewBinding {
    @NonNull private final View rootView;

    private AppLineVerticalBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppLineVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppLineVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_line_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppLineVerticalBinding bind(@NonNull View rootView) {
        // An explicit null check on the single argument, because bind performs no lookups that
        // would otherwise fail; a null view throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AppLineVerticalBinding(rootView);
    }
}
