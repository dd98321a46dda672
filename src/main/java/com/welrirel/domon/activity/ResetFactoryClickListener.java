package com.welrirel.domon.activity;

import android.view.View;

/**
 * Indices 0 through 4 map in order to the first through fifth handlers. Any other index, such as 5
 * or a negative one, goes to onNextClick, so a new handler needs its own case before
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
                activity.onResetConfirmClick();
                return;
            case 1:
                activity.getCaptcha();
                return;
            case 2:
                activity.onPwdVisibilityClick();
                return;
            case 3:
                activity.onSwitchClick();
                return;
            case 4:
                activity.getCaptcha();
                return;
            default:
                activity.onNextClick();
        }
    }

}
