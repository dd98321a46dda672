/*
 * Binds the dialog_bind_success layout: inflate builds the view tree and bind collects the confirm
 * and content text views under a FrameLayout root. bind throws a NullPointerException naming the
 * missing id instead of returning a partial binding. The same root object serves as both getRoot()
 * and llContainer.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class DialogBindSuccessBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout llContainer;

    public final TextView tvConfirm;

    public final TextView tvContent;

    /**
     * Passes a null parent, so the inflated root gets no parent layout params and is not attached
     * anywhere.
     */
    public static DialogBindSuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogBindSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_bind_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private DialogBindSuccessBinding(FrameLayout rootView, FrameLayout llContainer, TextView tvConfirm, TextView tvContent) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    public static DialogBindSuccessBinding bind(View view) {
        // The cast comes first, so a root that is not a FrameLayout raises ClassCastException
        // before either lookup.
        FrameLayout rootView = (FrameLayout) view;
        int id = R.id.tv_confirm;
        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvConfirm != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvContent != null) {
                // rootView is passed twice because llContainer is the root view itself, not a
                // separate child.
                return new DialogBindSuccessBinding(rootView, rootView, tvConfirm, tvContent);
            }
        }
        // Reached when either lookup returned null, and id then holds that lookup's id. For
        // example, it names tv_content when tv_confirm was found but tv_content was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
