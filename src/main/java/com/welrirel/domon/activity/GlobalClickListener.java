/*
 * Routes a click to static handlers on MainActivity or UserActivity, or to nothing. The listener
 * holds no activity reference, only the selector.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class GlobalClickListener implements View.OnClickListener {
    public final int selector;

    public GlobalClickListener(int selector) {
        this.selector = selector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handlers are static and receive just the clicked view; selectors above 3 or below 0
        // call onEmptyClickRight.
        switch (selector) {
            case 0:
                // BaseSetActivity gives its gender dialog an empty listener: nothing to run.
                return;
            case 1:
                MainActivity.onEmptyClick(view);
                return;
            case 2:
                MainActivity.onIgnoreClick(view);
                return;
            case 3:
                UserActivity.onEmptyClickLeft(view);
                return;
            default:
                UserActivity.onEmptyClickRight(view);
                return;
        }
    }
}
