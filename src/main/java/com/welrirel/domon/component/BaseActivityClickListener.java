/*
 * Sends a click to one of three BaseActivity upgrade actions by selector: 0 dismisses the app
 * upgrade, 1 confirms it, and any other value dismisses the robot upgrade.
 */
package com.welrirel.domon.component;

import android.view.View;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity baseActivity, int selector) {
        this.selector = selector;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        if (selector == 0) {
            this.activity.dismissAppUpgrade(view);
        } else if (selector == 1) {
            this.activity.confirmAppUpgrade(view);
        } else {
            this.activity.dismissRobotUpgrade(view);
        }
    }
}
