/*
 * Replays a click on one of SetGenderActivity's bound views, selected by index, via performClick.
 * The gender option and confirm logic therefore stays in those views' own listeners.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the SetGenderActivity handler selected by index.
public final class SetGenderClickListener implements View.OnClickListener {
    public final SetGenderActivity activity;
    public final int index;

    public SetGenderClickListener(SetGenderActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 pick the four option images. Index 4 and any other value, negative ones
        // included, press tvConfirm.
        switch (index) {
            case 0:
                activity.getBinding().ivBoy.performClick();
                return;
            case 1:
                activity.getBinding().ivGirl.performClick();
                return;
            case 2:
                activity.getBinding().ivEmpty.performClick();
                return;
            case 3:
                activity.getBinding().ivCustom.performClick();
                return;
            default:
                activity.getBinding().tvConfirm.performClick();
                return;
        }
    }
}
