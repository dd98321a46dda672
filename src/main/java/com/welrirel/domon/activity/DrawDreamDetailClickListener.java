/*
 * Forwards a click to a DrawDreamDetailActivity view by calling performClick on it. The index
 * fixed at construction picks the view: 0 selects ivBack and 1 selects tvShare. Any other value
 * selects ivPhoto.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class DrawDreamDetailClickListener implements View.OnClickListener {
    public final int click;
    public final DrawDreamDetailActivity activity;

    public DrawDreamDetailClickListener(DrawDreamDetailActivity activity, int index) {
        super();
        this.click = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.click) {
            case 0:
                activity.getBinding().ivBack.performClick();
                return;
            case 1:
                activity.getBinding().tvShare.performClick();
                return;
            default:
                activity.getBinding().ivPhoto.performClick();
        }
    }



}
