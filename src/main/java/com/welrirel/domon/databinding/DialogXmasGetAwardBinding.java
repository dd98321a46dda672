/*
 * Ties the views of the dialog_xmas_get_award layout to typed fields. Either inflate overload
 * inflates the layout and passes its root to bind; bind can also be called on a tree inflated
 * elsewhere. bind resolves every required child and returns a fully set object or throws, so a
 * caller never sees a null field.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class DialogXmasGetAwardBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialCardView ivCharacterPoint;

    public final ImageView ivEye;

    public final FrameLayout llContainer;

    public final TextView tvCancel;

    public final TextView tvContent;

    public final TextView tvEyeName;

    public final TextView tvUse;

    private DialogXmasGetAwardBinding(FrameLayout rootView, MaterialCardView ivCharacterPoint,
            ImageView ivEye, FrameLayout llContainer, TextView tvCancel,
            TextView tvContent, TextView tvEyeName, TextView tvUse) {
        this.rootView = rootView;
        this.ivCharacterPoint = ivCharacterPoint;
        this.ivEye = ivEye;
        this.llContainer = llContainer;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvEyeName = tvEyeName;
        this.tvUse = tvUse;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogXmasGetAwardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false even when attaching, so the parent only
     * supplies layout parameters, and the root is added by hand afterwards. parent must be
     * non-null whenever attachToParent is true, because addView is called on it.
     */
    public static DialogXmasGetAwardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_xmas_get_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogXmasGetAwardBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error path. id always holds
        // the last id tried, so the message names the first missing view in lookup order. For
        // example, if iv_eye is absent, the message ends with its resource name and tv_cancel is
        // never looked up.
        missingId: {
            id = R.id.iv_character_point;
            // The cast comes before the null check, so a view that has this id but another type
            // throws ClassCastException rather than the missing-view error.
            MaterialCardView ivCharacterPoint = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (ivCharacterPoint == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            // The container is the root itself, so there is no lookup and no null check here, and
            // id is left unchanged. The root must be a FrameLayout, or this cast throws
            // ClassCastException.
            FrameLayout llContainer = (FrameLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_eye_name;
            TextView tvEyeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEyeName == null) {
                break missingId;
            }

            id = R.id.tv_use;
            TextView tvUse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            return new DialogXmasGetAwardBinding((FrameLayout) rootView, ivCharacterPoint, ivEye, llContainer,
                    tvCancel, tvContent, tvEyeName, tvUse);
        }
        // Only reached after a break. It turns the numeric id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
