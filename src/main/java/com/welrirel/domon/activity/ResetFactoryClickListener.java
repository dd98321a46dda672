package com.welrirel.domon.activity;

import android.view.View;

/**
 * Indices 0 through 4 map in order to the first through fifth handlers. Any other index, such as 5
 * or a negative one, clicks tvNext, so a new handler needs its own case before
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
                activity.getBinding().tvVerificationCode.performClick();
                return;
            case 2:
                activity.getBinding().ivPwdVisibility1.performClick();
                return;
            case 3:
                activity.getBinding().tvSwitch.performClick();
                return;
            case 4:
                activity.getBinding().tvVerificationCode.performClick();
                return;
            default:
                activity.getBinding().tvNext.performClick();
        }
    }

}
