/*
 * Binds dialog_card, a FrameLayout root with 14 required child views spread across frame
 * containers, image views, LinearLayout sections and text views. bind searches for them one by one
 * in a fixed order and throws a NullPointerException naming the first id not found, so a returned
 * binding has every field set. The root is cast only after the first seven lookups succeed, and it
 * is stored both as getRoot() and as llContainer. Both inflate overloads end in bind.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class DialogCardBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout flCardTop;

    public final FrameLayout flQrcode;

    public final FrameLayout flTakePhoto;

    /**
     * Typed as LinearLayout, so the layout element with id iv_camera must be a LinearLayout or the
     * cast in bind throws ClassCastException.
     */
    public final LinearLayout ivCamera;

    public final ImageView ivGender;

    public final ImageView ivWelrirelPhoto;

    public final ImageView ivShade;

    /**
     * Not looked up as a child: bind fills it with the root view, so it is the same object
     * getRoot() returns.
     */
    public final FrameLayout llContainer;

    public final LinearLayout llSavePhoto;

    public final LinearLayout llSaveView;

    public final TextView tvAge;

    public final TextView tvBirthday;

    public final TextView tvGender;

    public final TextView tvWelrirelName;

    public final TextView tvTakePhoto;

    public static DialogCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is attached to parent before bind checks its children, so a failed bind leaves the
     * inflated tree in parent. parent must be non-null when attachToParent is true.
     */
    public static DialogCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * flCardTop, flQrcode and flTakePhoto are adjacent FrameLayouts, and several ImageViews and
     * TextViews also sit side by side. Swapped arguments of the same type would compile and bind
     * the wrong views.
     */
    private DialogCardBinding(FrameLayout rootView, FrameLayout flCardTop, FrameLayout flQrcode, FrameLayout flTakePhoto, LinearLayout ivCamera, ImageView ivGender, ImageView ivWelrirelPhoto, ImageView ivShade, FrameLayout llContainer, LinearLayout llSavePhoto, LinearLayout llSaveView, TextView tvAge, TextView tvBirthday, TextView tvGender, TextView tvWelrirelName, TextView tvTakePhoto) {
        this.rootView = rootView;
        this.flCardTop = flCardTop;
        this.flQrcode = flQrcode;
        this.flTakePhoto = flTakePhoto;
        this.ivCamera = ivCamera;
        this.ivGender = ivGender;
        this.ivWelrirelPhoto = ivWelrirelPhoto;
        this.ivShade = ivShade;
        this.llContainer = llContainer;
        this.llSavePhoto = llSavePhoto;
        this.llSaveView = llSaveView;
        this.tvAge = tvAge;
        this.tvBirthday = tvBirthday;
        this.tvGender = tvGender;
        this.tvWelrirelName = tvWelrirelName;
        this.tvTakePhoto = tvTakePhoto;
    }

    public static DialogCardBinding bind(View view) {
        // Lookup order runs fl_card_top, fl_qrcode, fl_take_photo, iv_camera, iv_gender,
        // iv_welrirel_photo, iv_shade, ll_save_photo, ll_save_view, tv_age, tv_birthday,
        // tv_gender, tv_welrirel_name, tv_take_photo. id is updated before each search so the
        // exception can report it.
        int id = R.id.fl_card_top;
        FrameLayout flCardTop = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flCardTop != null) {
            id = R.id.fl_qrcode;
            FrameLayout flQrcode = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flQrcode != null) {
                id = R.id.fl_take_photo;
                FrameLayout flTakePhoto = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (flTakePhoto != null) {
                    id = R.id.iv_camera;
                    LinearLayout ivCamera = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (ivCamera != null) {
                        id = R.id.iv_gender;
                        ImageView ivGender = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivGender != null) {
                            id = R.id.iv_welrirel_photo;
                            ImageView ivWelrirelPhoto = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivWelrirelPhoto != null) {
                                id = R.id.iv_shade;
                                ImageView ivShade = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (ivShade != null) {
                                    // The root cast comes after seven successful lookups. A root
                                    // of the wrong type therefore shows up as ClassCastException
                                    // only when fl_card_top through iv_shade are all present; if
                                    // one of those is missing, the NullPointerException below is
                                    // thrown first.
                                    FrameLayout rootView = (FrameLayout) view;
                                    id = R.id.ll_save_photo;
                                    LinearLayout llSavePhoto = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llSavePhoto != null) {
                                        id = R.id.ll_save_view;
                                        LinearLayout llSaveView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (llSaveView != null) {
                                            id = R.id.tv_age;
                                            TextView tvAge = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvAge != null) {
                                                id = R.id.tv_birthday;
                                                TextView tvBirthday = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvBirthday != null) {
                                                    id = R.id.tv_gender;
                                                    TextView tvGender = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvGender != null) {
                                                        id = R.id.tv_welrirel_name;
                                                        TextView tvWelrirelName = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvWelrirelName != null) {
                                                            id = R.id.tv_take_photo;
                                                            TextView tvTakePhoto = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvTakePhoto != null) {
                                                                // rootView is passed as both the first and the ninth
                                                                // argument, filling the root and llContainer.
                                                                return new DialogCardBinding(rootView, flCardTop, flQrcode, flTakePhoto, ivCamera, ivGender, ivWelrirelPhoto, ivShade, rootView, llSavePhoto, llSaveView, tvAge, tvBirthday, tvGender, tvWelrirelName, tvTakePhoto);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_gender and tv_age are both missing, the search stops at iv_gender, the
        // fifth lookup, and the message names it. tv_age is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
