/*
 * Forwards a click on the dream list screen to the manage text or the back icon by calling
 * performClick on the bound view.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class DrawDreamListClickListener implements View.OnClickListener {
    public final int selector;
    public final DrawDreamListActivity activity;

    public DrawDreamListClickListener(DrawDreamListActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any selector but 0 goes to the back icon.
        switch (selector) {
            case 0:
                activity.getBinding().tvManage.performClick();
                return;
            default:
                activity.getBinding().ivBack.performClick();
                return;
        }
    }
}
