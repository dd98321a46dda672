/*
 * Binds dialog_custom_gender, a FrameLayout root with an editable text field plus content, cancel
 * and confirm text views. bind looks up et_welrirel_name, tv_cancel, tv_confirm and tv_content in
 * turn and throws a NullPointerException naming the first one not found. The root is stored as
 * both getRoot() and llContainer. The inflate overloads create the view tree and end in bind.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class DialogCustomGenderBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The only editable view here: the layout element with id et_welrirel_name must be an
     * EditText, or the cast in bind throws ClassCastException.
     */
    public final EditText etWelrirelName;

    public final FrameLayout llContainer;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvContent;

    public static DialogCustomGenderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching happens before bind, so a bind failure leaves the inflated view already added to
     * parent. A null parent with attachToParent true fails at addView.
     */
    public static DialogCustomGenderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_custom_gender, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private DialogCustomGenderBinding(FrameLayout rootView, EditText etWelrirelName, FrameLayout llContainer, TextView tvCancel, TextView tvConfirm, TextView tvContent) {
        this.rootView = rootView;
        this.etWelrirelName = etWelrirelName;
        this.llContainer = llContainer;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    public static DialogCustomGenderBinding bind(View view) {
        // et_welrirel_name is checked first, so it is the id reported if several views are missing.
        int id = R.id.et_welrirel_name;
        EditText etWelrirelName = (EditText) ViewBindings.findChildViewById(view, id);
        if (etWelrirelName != null) {
            // The root is cast only after the text field is found, so a missing et_welrirel_name
            // is reported even if the root is not a FrameLayout.
            FrameLayout rootView = (FrameLayout) view;
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCancel != null) {
                id = R.id.tv_confirm;
                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvConfirm != null) {
                    id = R.id.tv_content;
                    TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvContent != null) {
                        // rootView is passed for both the root and llContainer; etWelrirelName
                        // comes before llContainer in the parameter order.
                        return new DialogCustomGenderBinding(rootView, etWelrirelName, rootView, tvCancel, tvConfirm, tvContent);
                    }
                }
            }
        }
        // Example: with tv_confirm missing, id holds tv_confirm here, the message names it, and
        // tv_content is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
