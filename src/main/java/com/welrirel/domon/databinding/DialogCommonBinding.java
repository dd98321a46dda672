/*
 * Binds dialog_common, a LinearLayout root carrying title, content, cancel and confirm text views.
 * inflate produces the view tree and hands it to bind. bind checks the four ids in a fixed order
 * and throws a NullPointerException naming the first absent one, so callers get either a binding
 * with all fields set or an exception. llContainer holds the root itself.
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


public final class DialogCommonBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llContainer;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvContent;

    public final TextView tvTitle;

    /**
     * Same as the three-argument overload with no parent, so the root gets no parent layout params
     * and stays unattached.
     */
    public static DialogCommonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since otherwise addView is called on
     * it. It is also used as the layout-params source during inflation.
     */
    public static DialogCommonBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private DialogCommonBinding(LinearLayout rootView, LinearLayout llContainer, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static DialogCommonBinding bind(View view) {
        // The cast runs before the lookups, so a root of the wrong type yields ClassCastException
        // rather than the missing-view exception.
        LinearLayout rootView = (LinearLayout) view;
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
                        return new DialogCommonBinding(rootView, rootView, tvCancel, tvConfirm, tvContent, tvTitle);
                    }
                }
            }
        }
        // With tv_cancel and tv_confirm present but tv_content missing, id holds tv_content here
        // and tv_title is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
