/*
 * Forwards a click on the dream image screen to either the close view or the save row through
 * performClick.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class DrawDreamImgClickListener implements View.OnClickListener {
    public final int selector;
    public final DrawDreamImgActivity activity;

    public DrawDreamImgClickListener(DrawDreamImgActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only selector 0 selects close; every other value clicks the save row.
        switch (selector) {
            case 0:
                activity.getBinding().ivClose.performClick();
                return;
            default:
                activity.getBinding().llImgSave.performClick();
                return;
        }
    }
}
