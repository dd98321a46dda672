/*
 * Holds typed references to the activity_eye_page layout, a LinearLayout root with one required
 * RecyclerView. inflate builds the layout and hands its root to bind. bind casts the root, looks
 * up rv_list, and throws a NullPointerException naming rv_list if it is absent.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_eye_page.xml layout file.
 */
public final class ActivityEyePageBinding implements ViewBinding {
    @NonNull
    public static ActivityEyePageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so that LayoutInflater returns the layout root, which bind needs. When
     * attachToParent is true, the root is added by hand, and parent must then be non-null.
     */
    @NonNull
    public static ActivityEyePageBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_eye_page, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEyePageBinding bind(@NonNull View rootView) {
        int id;
        
        // The cast comes before the lookup, so a root of another type fails with
        // ClassCastException even when rv_list exists. main and getRoot() end up as the same
        // object.
        LinearLayout layout_main = (LinearLayout) rootView;
        id = R.id.rv_list;
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvList != null) {
            return new ActivityEyePageBinding((LinearLayout) rootView, layout_main, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView rvList;

    private ActivityEyePageBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout main,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.main = main;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
