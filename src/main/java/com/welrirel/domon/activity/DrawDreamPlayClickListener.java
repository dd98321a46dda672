/*
 * Dispatches a click on the dream play screen to one of three handlers on the activity's
 * companion, each given the stored activity and the clicked view.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class DrawDreamPlayClickListener implements View.OnClickListener {
    public final int selector;
    public final DrawDreamPlayActivity activity;

    public DrawDreamPlayClickListener(DrawDreamPlayActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is back, 1 is close, and any other value is confirm.
        switch (selector) {
            case 0:
                DrawDreamPlayActivity.Companion.onBackClick(activity, view);
                return;
            case 1:
                DrawDreamPlayActivity.Companion.onCloseClick(activity, view);
                return;
            default:
                DrawDreamPlayActivity.Companion.onConfirmClick(activity, view);
                return;
        }
    }
}
