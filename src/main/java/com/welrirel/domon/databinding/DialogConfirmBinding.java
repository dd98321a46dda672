/*
 * Binds dialog_confirm, whose LinearLayout root holds cancel and confirm buttons and a title text
 * view. bind resolves btn_cancel, btn_confirm and tv_title in that order, casts the root between
 * the second and third lookups, and throws a NullPointerException naming the first missing id. The
 * root also fills llContainer. The inflate overloads build the tree and finish in bind.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class DialogConfirmBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnCancel;

    public final Button btnConfirm;

    public final LinearLayout llContainer;

    public final TextView tvTitle;

    public static DialogConfirmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * llContainer is the fourth parameter, after both buttons, and bind passes rootView in that
     * slot. The two Button parameters are adjacent, so swapping them would compile silently.
     */
    private DialogConfirmBinding(LinearLayout rootView, Button btnCancel, Button btnConfirm, LinearLayout llContainer, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    public static DialogConfirmBinding bind(View view) {
        int id = R.id.btn_cancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            Button btnConfirm = (Button) ViewBindings.findChildViewById(view, id);
            if (btnConfirm != null) {
                // The cast follows the two button lookups, so a missing button is reported even
                // when the root is not a LinearLayout.
                LinearLayout rootView = (LinearLayout) view;
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    return new DialogConfirmBinding(rootView, btnCancel, btnConfirm, rootView, tvTitle);
                }
            }
        }
        // id names the first absent view. With btn_confirm missing, the message names btn_confirm
        // and tv_title is not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
