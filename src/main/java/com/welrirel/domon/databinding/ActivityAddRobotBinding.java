/*
 * View binding for the add-robot layout, whose LinearLayout root must contain a btn_add_robot
 * TextView. bind makes one lookup; main and the private rootView are both that root, because main
 * is taken from the root view itself and not found as a child.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ActivityAddRobotBinding implements ViewBinding {
    public final TextView btnAddRobot;
    public final LinearLayout main;
    private final LinearLayout rootView;

    public static ActivityAddRobotBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * With z true, viewGroup must be non-null; inflate returns the layout root because
     * attachToRoot is false.
     */
    public static ActivityAddRobotBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_add_robot, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityAddRobotBinding(LinearLayout rootView, TextView btnAddRobot, LinearLayout main) {
        this.rootView = rootView;
        this.btnAddRobot = btnAddRobot;
        this.main = main;
    }

    /**
     * Only btn_add_robot is looked up; a missing one ends in the exception below.
     */
    public static ActivityAddRobotBinding bind(View view) {
        int i = R.id.btn_add_robot;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The same LinearLayout is passed as both rootView and main, so getRoot() and main
            // refer to one object.
            LinearLayout linearLayout = (LinearLayout) view;
            return new ActivityAddRobotBinding(linearLayout, textView, linearLayout);
        }
        // getResourceName turns the btn_add_robot id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
