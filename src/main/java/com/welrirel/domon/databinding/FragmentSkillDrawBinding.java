/*
 * Wraps the fragment_skill_draw layout: a FrameLayout root with one required RecyclerView. inflate
 * creates the tree and delegates to bind. bind returns the binding when recyclerView is found
 * under the root and otherwise throws naming the id.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


public final class FragmentSkillDrawBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerView;

    private FragmentSkillDrawBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSkillDrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given attachToRoot false. Attaching happens through addView afterwards,
     * which needs a non-null parent.
     */
    public static FragmentSkillDrawBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_skill_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSkillDrawBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            // A view with this id that is not a RecyclerView throws ClassCastException before the
            // null check runs.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentSkillDrawBinding((FrameLayout) rootView, recyclerView);
        }
        // With a single lookup, id can only be recyclerView when this line is reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
