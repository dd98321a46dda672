/*
 * Forwards a click to RedeemCodeActivity's confirm or clear view via performClick, so the listener
 * already on that view carries out the action.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class RedeemCodeClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final RedeemCodeActivity activity;

    public RedeemCodeClickListener(RedeemCodeActivity redeemCodeActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = redeemCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.activity.getBinding().tvConfirm.performClick();
                break;
            // Only index 0 confirms; every other index, negative ones included, clears.
            default:
                this.activity.getBinding().ivClear.performClick();
                break;
        }
    }
}
