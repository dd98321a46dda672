/*
 * Wraps the inflated dialog_app_update layout in an object holding typed references to its title,
 * content and confirm text views. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id and either returns a binding with every field set or
 * throws an exception naming the first id it could not find. llContainer and getRoot() refer to
 * the same FrameLayout root.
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


public final class DialogAppUpdateBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout llContainer;

    public final TextView tvConfirm;

    public final TextView tvContent;

    public final TextView tvTitle;

    public static DialogAppUpdateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
     * params while the returned root stays the inflated view itself. parent must be non-null when
     * attachToParent is true, since addView is called on it.
     */
    public static DialogAppUpdateBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private DialogAppUpdateBinding(FrameLayout rootView, FrameLayout llContainer, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static DialogAppUpdateBinding bind(View view) {
        // The cast throws ClassCastException if the layout's root is not a FrameLayout, and it
        // runs before any child lookup.
        FrameLayout rootView = (FrameLayout) view;
        // id always holds the id just searched, so the exception names the first missing view. If
        // tv_content is absent, tv_title is never looked up and the message names tv_content.
        int id = R.id.tv_confirm;
        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvConfirm != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvContent != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    return new DialogAppUpdateBinding(rootView, rootView, tvConfirm, tvContent, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
