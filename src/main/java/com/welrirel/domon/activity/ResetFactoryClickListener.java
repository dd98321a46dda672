package com.welrirel.domon.activity;

import android.view.View;

/**
 * Indices 0 through 4 map in order to the first through fifth handlers. Any other index, such as 5
 * or a negative one, goes to handleDefaultClick, so a new handler needs its own case before
 * default.
 */
public final class ResetFactoryClickListener implements View.OnClickListener {
    public final int click;
    public final ResetFactoryActivity activity;

    public ResetFactoryClickListener(ResetFactoryActivity activity, int index) {
        super();
        this.click = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.click) {
            case 0:
                ResetFactoryActivity.handleFirstClick(activity, v);
                return;
            case 1:
                ResetFactoryActivity.handleSecondClick(activity, v);
                return;
            case 2:
                ResetFactoryActivity.handleThirdClick(activity, v);
                return;
            case 3:
                ResetFactoryActivity.handleFourthClick(activity, v);
                return;
            case 4:
                ResetFactoryActivity.handleFifthClick(activity, v);
                return;
            default:
                ResetFactoryActivity.handleDefaultClick(activity, v);
        }
    }

}
