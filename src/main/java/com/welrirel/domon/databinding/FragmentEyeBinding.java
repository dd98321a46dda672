/*
 * Wraps the fragment_eye layout, whose root is a LinearLayout holding two ImageViews, two
 * LinearLayouts and two RecyclerViews. inflate creates the tree and passes the root to bind. bind
 * resolves the six children in declaration order and throws at the first one missing. Otherwise it
 * passes them all to the private constructor, and getRoot later returns the LinearLayout they were
 * found under.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class FragmentEyeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivMyCollect;

    public final ImageView ivMyPack;

    public final LinearLayout llEmpty;

    public final LinearLayout llMyTitle;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerViewCollect;

    private FragmentEyeBinding(LinearLayout rootView, ImageView ivMyCollect,
            ImageView ivMyPack, LinearLayout llEmpty, LinearLayout llMyTitle,
            RecyclerView recyclerView, RecyclerView recyclerViewCollect) {
        this.rootView = rootView;
        this.ivMyCollect = ivMyCollect;
        this.ivMyPack = ivMyPack;
        this.llEmpty = llEmpty;
        this.llMyTitle = llMyTitle;
        this.recyclerView = recyclerView;
        this.recyclerViewCollect = recyclerViewCollect;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEyeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. With attachToParent true, addView is called on
     * parent, so a null parent is not allowed then.
     */
    public static FragmentEyeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_eye, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEyeBinding bind(View rootView) {
        int id;
        // The labeled block gives every lookup one shared failure exit. Because id is set just
        // before each search, the exception names the first absent child. For example, if ll_empty
        // is missing, ll_my_title and both RecyclerViews are never searched.
        missingId: {
            id = R.id.iv_my_collect;
            ImageView ivMyCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMyCollect == null) {
                break missingId;
            }

            id = R.id.iv_my_pack;
            ImageView ivMyPack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMyPack == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_my_title;
            LinearLayout llMyTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMyTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The recyclerView and recyclerView_collect lookups are separate, and each is cast to
            // RecyclerView. A wrong view type with either id throws ClassCastException instead of
            // the missing-view error.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView_collect;
            RecyclerView recyclerViewCollect = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCollect == null) {
                break missingId;
            }

            // Unlike the FrameLayout bindings, this root is cast to LinearLayout. The layout's top
            // element must match, or the cast throws.
            return new FragmentEyeBinding((LinearLayout) rootView, ivMyCollect, ivMyPack, llEmpty, llMyTitle,
                    recyclerView, recyclerViewCollect);
        }
        // Turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
