/*
 * Forwards a click to one of four DrawDreamDeleteActivity views by calling performClick on it,
 * with the view picked by the index given at construction. Indices 0 and 1 reach the confirm and
 * cancel buttons of the activity's dialog, 2 reaches ivBack, and any other value reaches tvDelete.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class DrawDreamDeleteClickListener implements View.OnClickListener {
    public final int click;
    public final DrawDreamDeleteActivity activity;

    public DrawDreamDeleteClickListener(DrawDreamDeleteActivity activity, int index) {
        super();
        this.click = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.click) {
            case 0:
                // The dialog is read at click time, so getMyDialog must return a built dialog
                // whenever an index 0 or 1 listener fires.
                activity.getMyDialog().getBinding().tvConfirm.performClick();
                return;
            case 1:
                activity.getMyDialog().getBinding().tvCancel.performClick();
                return;
            case 2:
                activity.getBinding().ivBack.performClick();
                return;
            default:
                activity.getBinding().tvDelete.performClick();
        }
    }
}
