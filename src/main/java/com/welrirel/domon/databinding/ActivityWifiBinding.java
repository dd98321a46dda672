/*
 * Gives typed, non-null access to the views of the activity_wifi layout: two EditText inputs, a
 * connect TextView, a title bar, a ViewPager2, and many image and linear-layout children. Callers
 * get an instance from an inflate overload, which builds the layout and forwards its root to bind,
 * or by calling bind directly on a root that is already inflated. bind looks up 29 required
 * descendants in a fixed order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. Once built, the object never changes: all fields are final, and getRoot
 * and main return the same FrameLayout.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;

public final class ActivityWifiBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to FrameLayout, so a layout whose top element has
     * another type fails with ClassCastException.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView btnConnect;

    @NonNull public final EditText etWifiPassword;

    @NonNull public final EditText etWifiUsername;

    @NonNull public final LinearLayout indicatorContainer;

    @NonNull public final ImageView ivArrow1;

    @NonNull public final ImageView ivArrow2;

    @NonNull public final ImageView ivArrow3;

    @NonNull public final ImageView ivBottom;

    @NonNull public final ImageView ivCircle1;

    @NonNull public final ImageView ivCircle2;

    @NonNull public final ImageView ivCircle3;

    @NonNull public final ImageView ivClearPwd;

    @NonNull public final ImageView ivClearWifi;

    @NonNull public final ImageView ivHollowCircle1;

    @NonNull public final ImageView ivHollowCircle2;

    @NonNull public final ImageView ivHollowCircle3;

    @NonNull public final ImageView ivLogo;

    @NonNull public final ImageView ivQrcode;

    @NonNull public final LinearLayout llContent1;

    @NonNull public final LinearLayout llContent2;

    @NonNull public final LinearLayout llContent3;

    @NonNull public final LinearLayout llContent3Fail;

    @NonNull public final LinearLayout llTitle1;

    @NonNull public final LinearLayout llTitle2;

    @NonNull public final LinearLayout llTitle3;

    /**
     * Same object as rootView, reachable as a public field as well as through getRoot.
     */
    @NonNull public final FrameLayout main;

    @NonNull public final MYTitleBar titleBar;

    @NonNull public final TextView tvSeconds;

    @NonNull public final TextView tvVersionHint;

    @NonNull public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view;
     * it just stores the 31 references in argument order.
     */
    private ActivityWifiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConnect,
            @NonNull EditText etWifiPassword, @NonNull EditText etWifiUsername,
            @NonNull LinearLayout indicatorContainer, @NonNull ImageView ivArrow1,
            @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivBottom,
            @NonNull ImageView ivCircle1, @NonNull ImageView ivCircle2, @NonNull ImageView ivCircle3,
            @NonNull ImageView ivClearPwd, @NonNull ImageView ivClearWifi,
            @NonNull ImageView ivHollowCircle1, @NonNull ImageView ivHollowCircle2,
            @NonNull ImageView ivHollowCircle3, @NonNull ImageView ivLogo,
            @NonNull ImageView ivQrcode, @NonNull LinearLayout llContent1,
            @NonNull LinearLayout llContent2, @NonNull LinearLayout llContent3,
            @NonNull LinearLayout llContent3Fail, @NonNull LinearLayout llTitle1,
            @NonNull LinearLayout llTitle2, @NonNull LinearLayout llTitle3,
            @NonNull FrameLayout main, @NonNull MYTitleBar titleBar, @NonNull TextView tvSeconds,
            @NonNull TextView tvVersionHint, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.etWifiPassword = etWifiPassword;
        this.etWifiUsername = etWifiUsername;
        this.indicatorContainer = indicatorContainer;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivArrow3 = ivArrow3;
        this.ivBottom = ivBottom;
        this.ivCircle1 = ivCircle1;
        this.ivCircle2 = ivCircle2;
        this.ivCircle3 = ivCircle3;
        this.ivClearPwd = ivClearPwd;
        this.ivClearWifi = ivClearWifi;
        this.ivHollowCircle1 = ivHollowCircle1;
        this.ivHollowCircle2 = ivHollowCircle2;
        this.ivHollowCircle3 = ivHollowCircle3;
        this.ivLogo = ivLogo;
        this.ivQrcode = ivQrcode;
        this.llContent1 = llContent1;
        this.llContent2 = llContent2;
        this.llContent3 = llContent3;
        this.llContent3Fail = llContent3Fail;
        this.llTitle1 = llTitle1;
        this.llTitle2 = llTitle2;
        this.llTitle3 = llTitle3;
        this.main = main;
        this.titleBar = titleBar;
        this.tvSeconds = tvSeconds;
        this.tvVersionHint = tvVersionHint;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root stored at bind time; repeated calls give the same object.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout parameters for root. attachToRoot
        // is forced to false, so the call returns the new root rather than parent, and bind always
        // receives the layout's own top view. attachToParent true therefore needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.activity_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a root that was inflated elsewhere, as long as its hierarchy contains every
     * required id and its top view is a FrameLayout.
     */
    @NonNull
    public static ActivityWifiBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the constructor. id is
        // reassigned right before every lookup, so on the error path it still identifies the view
        // that was not found.
        missingId: {
            id = R.id.btn_connect;
            // findChildViewById searches the descendants of rootView, and its result type is
            // inferred from the variable. A view with this id but a different class throws
            // ClassCastException here rather than reaching the missing-view error.
            TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.et_wifi_password;
            // The element with this id must be an EditText or a subclass of it; the same holds for
            // et_wifi_username below.
            EditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
            if (etWifiPassword == null) {
                break missingId;
            }

            id = R.id.et_wifi_username;
            EditText etWifiUsername = ViewBindings.findChildViewById(rootView, id);
            if (etWifiUsername == null) {
                break missingId;
            }

            id = R.id.indicatorContainer;
            LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = R.id.iv_arrow1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_arrow2;
            ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow2 == null) {
                break missingId;
            }

            id = R.id.iv_arrow3;
            ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow3 == null) {
                break missingId;
            }

            id = R.id.iv_bottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_circle1;
            ImageView ivCircle1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle1 == null) {
                break missingId;
            }

            id = R.id.iv_circle2;
            ImageView ivCircle2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle2 == null) {
                break missingId;
            }

            id = R.id.iv_circle3;
            ImageView ivCircle3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle3 == null) {
                break missingId;
            }

            id = R.id.iv_clear_pwd;
            ImageView ivClearPwd = ViewBindings.findChildViewById(rootView, id);
            if (ivClearPwd == null) {
                break missingId;
            }

            id = R.id.iv_clear_wifi;
            ImageView ivClearWifi = ViewBindings.findChildViewById(rootView, id);
            if (ivClearWifi == null) {
                break missingId;
            }

            id = R.id.iv_hollow_circle1;
            ImageView ivHollowCircle1 = ViewBindings.findChildViewById(rootView, id);
            if (ivHollowCircle1 == null) {
                break missingId;
            }

            id = R.id.iv_hollow_circle2;
            ImageView ivHollowCircle2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHollowCircle2 == null) {
                break missingId;
            }

            id = R.id.iv_hollow_circle3;
            ImageView ivHollowCircle3 = ViewBindings.findChildViewById(rootView, id);
            if (ivHollowCircle3 == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.ll_content1;
            LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
            if (llContent1 == null) {
                break missingId;
            }

            id = R.id.ll_content2;
            LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
            if (llContent2 == null) {
                break missingId;
            }

            id = R.id.ll_content3;
            LinearLayout llContent3 = ViewBindings.findChildViewById(rootView, id);
            if (llContent3 == null) {
                break missingId;
            }

            // The lookups run in the same order as the fields are declared, so when several views
            // are absent only the first in that order is reported.
            id = R.id.ll_content3_fail;
            LinearLayout llContent3Fail = ViewBindings.findChildViewById(rootView, id);
            if (llContent3Fail == null) {
                break missingId;
            }

            id = R.id.ll_title1;
            LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle1 == null) {
                break missingId;
            }

            id = R.id.ll_title2;
            LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle2 == null) {
                break missingId;
            }

            id = R.id.ll_title3;
            LinearLayout llTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle3 == null) {
                break missingId;
            }

            // The cast sits between lookups, so a wrong root type only surfaces after the first 25
            // lookups have succeeded, and as ClassCastException rather than the missing-view
            // error. The constructor call casts rootView again, so main and the stored root are
            // one object.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.title_bar;
            // MYTitleBar is a view class from this app's view package; the element with id
            // title_bar must be that class or a subclass.
            MYTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_seconds;
            TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tvSeconds == null) {
                break missingId;
            }

            id = R.id.tv_version_hint;
            TextView tvVersionHint = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionHint == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // Last required lookup; getting past it means all 29 descendants were found.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Every argument is non-null here, which is what the @NonNull annotations on the
            // fields rely on.
            return new ActivityWifiBinding((FrameLayout) rootView, btnConnect, etWifiPassword,
                    etWifiUsername, indicatorContainer, ivArrow1, ivArrow2, ivArrow3, ivBottom,
                    ivCircle1, ivCircle2, ivCircle3, ivClearPwd, ivClearWifi, ivHollowCircle1,
                    ivHollowCircle2, ivHollowCircle3, ivLogo, ivQrcode, llContent1, llContent2,
                    llContent3, llContent3Fail, llTitle1, llTitle2, llTitle3, main, titleBar,
                    tvSeconds, tvVersionHint, viewPager);
        }
        // getResourceName yields a full name, for example "com.welrirel.domon:id/viewPager" when the
        // view pager is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the exception type is NullPointerException, code that wants to recover from a
        // layout missing one of these views has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
