/*
 * Holds typed references to the activity_html_display layout: a LinearLayout root with a
 * MYTitleBar and a WebView. bind looks up title_bar, then web_view, and builds the instance only
 * when both are found. Otherwise it throws a NullPointerException naming the missing one.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_html_display.xml layout file.
 */
public final class ActivityHtmlDisplayBinding implements ViewBinding {
    @NonNull
    public static ActivityHtmlDisplayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told not to attach so that it returns the layout root, which bind needs.
     * Attaching is then done with addView, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityHtmlDisplayBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_html_display, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHtmlDisplayBinding bind(@NonNull View rootView) {
        int id;
        
        id = R.id.title_bar;
        MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
        // web_view is searched only once title_bar is found, so when both are absent the message
        // names title_bar.
        if (titleBar != null) {
            id = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                // The cast happens only here, after both lookups, so a root that is not a
                // LinearLayout throws ClassCastException.
                return new ActivityHtmlDisplayBinding((LinearLayout) rootView, titleBar, webView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MYTitleBar titleBar;

    @NonNull
    public final WebView webView;

    private ActivityHtmlDisplayBinding(
            @NonNull LinearLayout rootView,
            @NonNull MYTitleBar titleBar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
