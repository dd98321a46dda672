/*
 * Binds the dialog_bottom_bg layout, whose LinearLayout root holds ten rule text views. Callers
 * get an instance from either inflate overload, or from bind on an existing view. bind resolves
 * the rule views in the order tv_rule1, tv_rule10, tv_rule2 and so on through tv_rule9, and throws
 * as soon as one is absent, so a returned binding has no null fields. llRoot and getRoot() return
 * the same LinearLayout.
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


public final class DialogBottomBgBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llRoot;

    public final TextView tvRule1;

    public final TextView tvRule10;

    public final TextView tvRule2;

    public final TextView tvRule3;

    public final TextView tvRule4;

    public final TextView tvRule5;

    public final TextView tvRule6;

    public final TextView tvRule7;

    public final TextView tvRule8;

    public final TextView tvRule9;

    public static DialogBottomBgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to parent before bind runs, so if bind throws for a missing rule view the
     * inflated tree is already attached. A null parent with attachToParent true fails at addView.
     */
    public static DialogBottomBgBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_bottom_bg, parent, false);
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
     * Every argument after the two LinearLayouts is a TextView, and tvRule10 comes right after
     * tvRule1. A shifted argument would still compile and quietly bind the wrong rule.
     */
    private DialogBottomBgBinding(LinearLayout rootView, LinearLayout llRoot, TextView tvRule1, TextView tvRule10, TextView tvRule2, TextView tvRule3, TextView tvRule4, TextView tvRule5, TextView tvRule6, TextView tvRule7, TextView tvRule8, TextView tvRule9) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvRule1 = tvRule1;
        this.tvRule10 = tvRule10;
        this.tvRule2 = tvRule2;
        this.tvRule3 = tvRule3;
        this.tvRule4 = tvRule4;
        this.tvRule5 = tvRule5;
        this.tvRule6 = tvRule6;
        this.tvRule7 = tvRule7;
        this.tvRule8 = tvRule8;
        this.tvRule9 = tvRule9;
    }

    public static DialogBottomBgBinding bind(View view) {
        // Throws ClassCastException here if the layout root is not a LinearLayout, before any rule
        // lookup.
        LinearLayout rootView = (LinearLayout) view;
        // Each lookup is nested inside the previous null check, so a later id is searched only
        // after every earlier one was found.
        int id = R.id.tv_rule1;
        TextView tvRule1 = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvRule1 != null) {
            id = R.id.tv_rule10;
            TextView tvRule10 = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvRule10 != null) {
                id = R.id.tv_rule2;
                TextView tvRule2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvRule2 != null) {
                    id = R.id.tv_rule3;
                    TextView tvRule3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvRule3 != null) {
                        id = R.id.tv_rule4;
                        TextView tvRule4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvRule4 != null) {
                            id = R.id.tv_rule5;
                            TextView tvRule5 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvRule5 != null) {
                                id = R.id.tv_rule6;
                                TextView tvRule6 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvRule6 != null) {
                                    id = R.id.tv_rule7;
                                    TextView tvRule7 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvRule7 != null) {
                                        id = R.id.tv_rule8;
                                        TextView tvRule8 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvRule8 != null) {
                                            id = R.id.tv_rule9;
                                            TextView tvRule9 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvRule9 != null) {
                                                // rootView fills both the root slot and llRoot; the
                                                // other ten arguments follow the same tvRule1,
                                                // tvRule10, tvRule2 order as the constructor.
                                                return new DialogBottomBgBinding(rootView, rootView, tvRule1, tvRule10, tvRule2, tvRule3, tvRule4, tvRule5, tvRule6, tvRule7, tvRule8, tvRule9);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the first missing id in lookup order. With tv_rule10 and tv_rule3 both absent, the
        // search stops at tv_rule10, the second lookup, and the message names it rather than
        // tv_rule3.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
