/*
 * Turns the QR-code screen layout into a holder of typed views. inflate loads the layout and
 * passes its root to bind, which looks up the one required child by ID and either builds the
 * holder or throws a NullPointerException that names the missing ID. The root must be a
 * LinearLayout, and main is that same root object.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ActivityQrCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true the inflater would return the
        // parent instead of the layout root. The parent here only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, since parent is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
                                  @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.main = main;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            LinearLayout main = (LinearLayout) rootView;

            return new ActivityQrCodeBinding((LinearLayout) rootView, ivLogo, main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
