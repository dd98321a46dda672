/*
 * Forwards a click to a ResetEmailActivity view by calling performClick on it, so the target
 * view's listener handles it. Index 0 selects ivPwdVisibility1 and 1 selects tvVerificationCode.
 * Any other index selects tvNext.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class ResetEmailClickListener implements View.OnClickListener {
    public final int click;
    public final ResetEmailActivity activity;

    public ResetEmailClickListener(ResetEmailActivity activity, int index) {
        super();
        this.click = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.click) {
            case 0:
                activity.getBinding().ivPwdVisibility1.performClick();
                return;
            case 1:
                activity.getBinding().tvVerificationCode.performClick();
                return;
            default:
                activity.getBinding().tvNext.performClick();
        }
    }


}
