/*
 * Re-fires a click on VideoStreamActivity's connect, stop or close view through performClick, so
 * those views' listeners handle stream control. The binding is read at click time.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the VideoStreamActivity handler selected by index.
public final class VideoStreamClickListener implements View.OnClickListener {
    public final VideoStreamActivity activity;
    public final int index;

    public VideoStreamClickListener(VideoStreamActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.getBinding().btnConnect.performClick();
                return;
            case 1:
                activity.getBinding().btnStop.performClick();
                return;
            // Index 2 and any unlisted value press ivClose.
            default:
                activity.getBinding().ivClose.performClick();
                return;
        }
    }
}
