/*
 * Sends a click on the help center screen to one of three companion handlers, passing the stored
 * activity and the clicked view.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class HelpCenterClickListener implements View.OnClickListener {
    public final int selector;
    public final HelpCenterActivity activity;

    public HelpCenterClickListener(HelpCenterActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default catches every selector above 1, and negatives, so a new handler needs its
        // own case placed before it.
        switch (selector) {
            case 0:
                HelpCenterActivity.Companion.onProductManualClick(activity, view);
                return;
            case 1:
                HelpCenterActivity.Companion.onAccessoryInstructionsClick(activity, view);
                return;
            default:
                HelpCenterActivity.Companion.onFaqClick(activity, view);
                return;
        }
    }
}
