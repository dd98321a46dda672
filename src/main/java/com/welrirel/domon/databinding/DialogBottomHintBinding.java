/*
 * Binds dialog_bottom_hint, a LinearLayout root with title, content, cancel and confirm text
 * views. inflate creates the tree and delegates to bind. bind resolves the four children in the
 * order cancel, confirm, content, title, and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. llRoot is the same object as
 * getRoot().
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class DialogBottomHintBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llRoot;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvContent;

    public final TextView tvTitle;

    /**
     * Convenience overload with a null parent and no attaching, so the root carries no parent
     * layout params until a caller adds it somewhere.
     */
    public static DialogBottomHintBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * addView runs before bind, so when bind throws for a missing child the incomplete view has
     * already been added to parent.
     */
    public static DialogBottomHintBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_bottom_hint, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private DialogBottomHintBinding(LinearLayout rootView, LinearLayout llRoot, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static DialogBottomHintBinding bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        // Lookups run cancel, confirm, content, title, and the id kept here is the one reported on
        // failure. With all four missing, the message names tv_cancel.
        int id = R.id.tv_cancel;
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvCancel != null) {
            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvConfirm != null) {
                id = R.id.tv_content;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvContent != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // rootView goes in twice: once as the root returned by getRoot() and once
                        // as llRoot.
                        return new DialogBottomHintBinding(rootView, rootView, tvCancel, tvConfirm, tvContent, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
