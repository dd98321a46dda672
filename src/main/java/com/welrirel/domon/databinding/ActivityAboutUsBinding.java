/*
 * View binding for the about-us layout: inflate builds the view tree from the layout resource, and
 * bind finds each required child by id and stores it in a public typed field. bind either returns
 * a binding with every field non-null or throws NullPointerException naming the first missing id,
 * so callers never get a partial binding. The root is a FrameLayout, returned by getRoot.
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
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityAboutUsBinding implements ViewBinding {
    public final FrameLayout flAppUpdate;
    public final FrameLayout flOfficialWebsite;
    public final FrameLayout flPrivacyPolicy;
    public final ImageView ivAppLogo;
    public final ImageView ivLogo;
    private final FrameLayout rootView;
    public final MYTitleBar titleBar;
    public final TextView tvAppVersion;
    public final TextView tvRecordCode;

    /**
     * Inflates with no parent, so the root tag's layout parameters are not resolved against any
     * container.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When z is true viewGroup must be non-null, or addView throws; the view is attached before
     * bind runs, so if bind throws it stays attached.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the inflated view itself and not the parent;
        // viewGroup still supplies layout params, and attaching is left to the z branch.
        View inflate = layoutInflater.inflate(R.layout.activity_about_us, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so the only way to get an instance is through bind, which checks every argument
     * first.
     */
    private ActivityAboutUsBinding(FrameLayout rootView, FrameLayout flAppUpdate, FrameLayout flOfficialWebsite, FrameLayout flPrivacyPolicy, ImageView ivAppLogo, ImageView ivLogo, MYTitleBar titleBar, TextView tvAppVersion, TextView tvRecordCode) {
        this.rootView = rootView;
        this.flAppUpdate = flAppUpdate;
        this.flOfficialWebsite = flOfficialWebsite;
        this.flPrivacyPolicy = flPrivacyPolicy;
        this.ivAppLogo = ivAppLogo;
        this.ivLogo = ivLogo;
        this.titleBar = titleBar;
        this.tvAppVersion = tvAppVersion;
        this.tvRecordCode = tvRecordCode;
    }

    /**
     * Looks children up in a fixed order and stops at the first null, so only the first missing id
     * is reported; casting view to FrameLayout throws ClassCastException if the root has another
     * type.
     */
    public static ActivityAboutUsBinding bind(View view) {
        // i always holds the id looked up last, and that id is the one named in the error.
        int i = R.id.fl_app_update;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.fl_official_website;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout2 != null) {
                i = R.id.fl_privacy_policy;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout3 != null) {
                    i = R.id.iv_app_logo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.iv_logo;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.title_bar;
                            MYTitleBar myTitleBar = (MYTitleBar) ViewBindings.findChildViewById(view, i);
                            if (myTitleBar != null) {
                                i = R.id.tv_app_version;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.tv_record_code;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        return new ActivityAboutUsBinding((FrameLayout) view, frameLayout, frameLayout2, frameLayout3, imageView, imageView2, myTitleBar, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
