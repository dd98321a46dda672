/*
 * Ties the views of the dialog_xmas_show_award layout to typed fields. inflate builds the tree and
 * calls bind. bind checks iv_character_point, iv_eye, tv_confirm and tv_eye_name in that order,
 * and stops at the first one it cannot find. On success the private constructor stores the
 * references once and getRoot hands back the same root.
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


public final class DialogXmasShowAwardBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialCardView ivCharacterPoint;

    public final ImageView ivEye;

    public final FrameLayout llContainer;

    public final TextView tvConfirm;

    public final TextView tvEyeName;

    private DialogXmasShowAwardBinding(FrameLayout rootView, MaterialCardView ivCharacterPoint,
            ImageView ivEye, FrameLayout llContainer, TextView tvConfirm,
            TextView tvEyeName) {
        this.rootView = rootView;
        this.ivCharacterPoint = ivCharacterPoint;
        this.ivEye = ivEye;
        this.llContainer = llContainer;
        this.tvConfirm = tvConfirm;
        this.tvEyeName = tvEyeName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogXmasShowAwardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching and then calling addView lets parent supply layout params while
     * leaving attachment optional. A null parent is only allowed when attachToParent is false.
     */
    public static DialogXmasShowAwardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_xmas_show_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogXmasShowAwardBinding bind(View rootView) {
        int id;
        // Each step writes its id before searching, so that when the labeled block is left by a
        // break, the id reported is the one that failed rather than an earlier one.
        missingId: {
            id = R.id.iv_character_point;
            MaterialCardView ivCharacterPoint = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (ivCharacterPoint == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            // The root doubles as llContainer. This works only while the layout's top element is a
            // FrameLayout.
            FrameLayout llContainer = (FrameLayout) rootView;

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_eye_name;
            TextView tvEyeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEyeName == null) {
                break missingId;
            }

            return new DialogXmasShowAwardBinding((FrameLayout) rootView, ivCharacterPoint, ivEye, llContainer,
                    tvConfirm, tvEyeName);
        }
        // The missing id becomes a readable resource name before the NullPointerException is
        // thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
