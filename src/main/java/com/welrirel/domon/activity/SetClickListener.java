/*
 * Maps each click, by index, onto a SetActivity action, mostly by calling performClick on a
 * settings row in the binding so that row's own listener runs.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the SetActivity handler selected by index.
public final class SetClickListener implements View.OnClickListener {
    public final SetActivity activity;
    public final int index;

    public SetClickListener(SetActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Only index 0 goes through a static helper that takes the activity as a
                // parameter, for the logout confirmation step.
                SetActivity.confirmLogout(activity, view);
                return;
            case 1:
                activity.getBinding().flNotify.performClick();
                return;
            case 2:
                activity.getBinding().flResetEmail.performClick();
                return;
            case 3:
                activity.getBinding().flAccountCancellation.performClick();
                return;
            case 4:
                activity.getBinding().flResetPwd.performClick();
                return;
            // Index 5 and all unlisted values, negative ones included, click flLogout.
            default:
                activity.getBinding().flLogout.performClick();
                return;
        }
    }
}
