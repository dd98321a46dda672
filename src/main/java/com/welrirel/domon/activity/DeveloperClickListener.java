/*
 * Turns a click into a click on another view. caseIndex, fixed at construction, picks a view, and
 * performClick on it runs that view's own listener, so the action is defined in one place. Cases
 * 0–3 pick frames of the activity's binding.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class DeveloperClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DeveloperActivity activity;

    public DeveloperClickListener(DeveloperActivity developerActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = developerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.activity.getBinding().flDeviceInfo.performClick();
                break;
            case 1:
                this.activity.getBinding().flDeviceControl.performClick();
                break;
            case 2:
                this.activity.getBinding().flOneKeyGrown.performClick();
                break;
            case 3:
                this.activity.getBinding().flCharacter.performClick();
                break;
            // Every index outside 0–3, negative ones included, runs the one-key-grow confirm.
            default:
                // The confirm button sits in the grow-up dialog's binding, so getGrowUpDialog must
                // return a dialog before this case can run.
                this.activity.getGrowUpDialog().getBinding().tvConfirm.performClick();
                break;
        }
    }
}
