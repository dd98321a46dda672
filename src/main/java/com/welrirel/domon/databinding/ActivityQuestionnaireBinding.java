/*
 * Binds the questionnaire layout into a holder of typed references. inflate loads the layout and
 * hands its root to bind, which looks up each required child by ID in a fixed order. The first
 * lookup that returns null stops with a NullPointerException naming that ID. Otherwise the private
 * constructor receives every view, so a returned holder has no null field. The root must be a
 * LinearLayout and is exposed through getRoot.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityQuestionnaireBinding implements ViewBinding {
    /**
     * Root of the inflated layout. Unlike the other fields it is not found by ID but cast from the
     * view given to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivPhotoClose;

    @NonNull
    public final MYTitleBar titleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPhotoNumber;

    @NonNull
    public final TextView tvRelease;

    /**
     * tvType1 to tvType4 are four separate TextViews with separate IDs. Nothing here groups them,
     * so code that chooses among them has to name each one.
     */
    @NonNull
    public final TextView tvType1;

    @NonNull
    public final TextView tvType2;

    @NonNull
    public final TextView tvType3;

    @NonNull
    public final TextView tvType4;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout parameters apply to the root and it is not attached.
        // The caller must place getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, since with true the inflater returns the parent
        // rather than the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent. The view is added before bind
            // runs, so a missing ID still throws with the root already inside the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so only bind creates instances. Many parameters are TextViews, so swapping two in
     * bind's call still compiles but wires the wrong views.
     */
    private ActivityQuestionnaireBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
                                         @NonNull ImageView ivPhoto, @NonNull ImageView ivPhotoClose, @NonNull MYTitleBar titleBar,
                                         @NonNull TextView tvContent, @NonNull TextView tvNumber, @NonNull TextView tvPhotoNumber,
                                         @NonNull TextView tvRelease, @NonNull TextView tvType1, @NonNull TextView tvType2,
                                         @NonNull TextView tvType3, @NonNull TextView tvType4, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivPhoto = ivPhoto;
        this.ivPhotoClose = ivPhotoClose;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvNumber = tvNumber;
        this.tvPhotoNumber = tvPhotoNumber;
        this.tvRelease = tvRelease;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvType4 = tvType4;
        this.tvUsername = tvUsername;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that the ID being searched when a lookup fails
        // survives the break.
        int id;
        // A null lookup breaks out to the error path below. A complete set of views returns from
        // inside the block.
        missingId: {
            id = R.id.et_content;
            // If a view with this ID exists but is of another type, the cast throws
            // ClassCastException instead of reaching the missing-ID error.
            EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_photo_close;
            ImageView ivPhotoClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoClose == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The same cast rule applies for MYTitleBar: a view with this ID of another class
            // fails here.
            MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_photo_number;
            TextView tvPhotoNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoNumber == null) {
                break missingId;
            }

            id = R.id.tv_release;
            TextView tvRelease = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelease == null) {
                break missingId;
            }

            id = R.id.tv_type1;
            TextView tvType1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvType1 == null) {
                break missingId;
            }

            id = R.id.tv_type2;
            TextView tvType2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvType2 == null) {
                break missingId;
            }

            id = R.id.tv_type3;
            TextView tvType3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvType3 == null) {
                break missingId;
            }

            id = R.id.tv_type4;
            TextView tvType4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvType4 == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // If the root is not a LinearLayout this cast throws, but only after every child
            // lookup above has succeeded.
            return new ActivityQuestionnaireBinding((LinearLayout) rootView, etContent, ivPhoto,
                    ivPhotoClose, titleBar, tvContent, tvNumber, tvPhotoNumber, tvRelease, tvType1,
                    tvType2, tvType3, tvType4, tvUsername);
        }
        // Example: if all lookups through tv_type3 succeed and tv_type4 returns null, id still
        // holds tv_type4's ID, so the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
