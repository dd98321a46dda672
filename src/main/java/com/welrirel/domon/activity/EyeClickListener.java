/*
 * Turns a click on the eye screen into either a direct call to onBackWithResult with the clicked
 * view, or a performClick on one of three bound views.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class EyeClickListener implements View.OnClickListener {
    public final int selector;
    public final EyeActivity activity;

    public EyeClickListener(EyeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 2 clicks the background of the included no-network layout; selectors above 2 or
        // below 0 click the use-it view.
        switch (selector) {
            case 0:
                activity.onBackWithResult(view);
                return;
            case 1:
                activity.getBinding().ivCollect.performClick();
                return;
            case 2:
                activity.getBinding().includeNoNetwork.flBg.performClick();
                return;
            default:
                activity.getBinding().tvUseIt.performClick();
                return;
        }
    }
}
