/*
 * Forwards a click to a SetSleepTimeActivity view through performClick, letting the start row, end
 * row or confirm button's own listener act. The binding is fetched on each click.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the SetSleepTimeActivity handler selected by index.
public final class SleepTimeClickListener implements View.OnClickListener {
    public final SetSleepTimeActivity activity;
    public final int index;

    public SleepTimeClickListener(SetSleepTimeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.getBinding().llStartSleep.performClick();
                return;
            case 1:
                activity.getBinding().llEndSleep.performClick();
                return;
            // Index 2 and every other value outside 0 and 1 press tvConfirm.
            default:
                activity.getBinding().tvConfirm.performClick();
                return;
        }
    }
}
