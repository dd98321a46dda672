/*
 * Forwards a click to one of three views on the accessory usage screen by calling performClick on
 * it, so that view's own listener does the work; the binding is read at click time, not when the
 * listener is built.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class AccessoryUsageClickListener implements View.OnClickListener {
    public final int selector;
    public final AccessoryUsageInstructionsActivity activity;

    public AccessoryUsageClickListener(AccessoryUsageInstructionsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any selector other than 0 or 1, negatives included, falls to the charging base view.
        switch (selector) {
            case 0:
                activity.getBinding().flFur.performClick();
                return;
            case 1:
                activity.getBinding().flMask.performClick();
                return;
            default:
                activity.getBinding().flChargingBase.performClick();
                return;
        }
    }
}
