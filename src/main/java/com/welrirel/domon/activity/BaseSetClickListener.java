/*
 * Forwards a click on the base settings screen to one of four bound views via performClick, so the
 * handling stays in the listeners set on those views.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class BaseSetClickListener implements View.OnClickListener {
    public final int selector;
    public final BaseSetActivity activity;

    public BaseSetClickListener(BaseSetActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 is sleep time, 1 gender and 2 redeem code; every other value, negatives
        // included, reaches the factory reset view.
        switch (selector) {
            case 0:
                activity.getBinding().flSleepTime.performClick();
                return;
            case 1:
                activity.getBinding().flGender.performClick();
                return;
            case 2:
                activity.getBinding().flRedeemCode.performClick();
                return;
            default:
                activity.getBinding().flResetFactory.performClick();
                return;
        }
    }
}
