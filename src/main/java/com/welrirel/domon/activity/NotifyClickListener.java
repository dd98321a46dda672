/*
 * Redirects clicks to views in NotifyActivity's binding by calling performClick, so each target
 * view's own listener performs the notification-screen action. The binding is read at click time.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the NotifyActivity handler selected by index.
public final class NotifyClickListener implements View.OnClickListener {
    public final NotifyActivity activity;
    public final int index;

    public NotifyClickListener(NotifyActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Index 0 clicks the root view of the included no-network layout. Any index above
                // 3, or below 0, ends up on ivUpdateHint.
                activity.getBinding().includeNoNetwork.getRoot().performClick();
                return;
            case 1:
                activity.getBinding().ivNotifySwitch.performClick();
                return;
            case 2:
                activity.getBinding().ivNewDrawHint.performClick();
                return;
            case 3:
                activity.getBinding().ivScoreHint.performClick();
                return;
            default:
                activity.getBinding().ivUpdateHint.performClick();
                return;
        }
    }
}
