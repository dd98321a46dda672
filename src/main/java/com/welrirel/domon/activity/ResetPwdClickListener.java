/*
 * Forwards a click on the reset password screen to one of four bound views through performClick,
 * letting those views' listeners handle it.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class ResetPwdClickListener implements View.OnClickListener {
    public final int selector;
    public final ResetPwdActivity activity;

    public ResetPwdClickListener(ResetPwdActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 and 1 target the two password visibility icons in order; every other selector reaches
        // the next button view.
        switch (selector) {
            case 0:
                activity.getBinding().ivPwdVisibility1.performClick();
                return;
            case 1:
                activity.getBinding().ivPwdVisibility2.performClick();
                return;
            case 2:
                activity.getBinding().tvVerificationCode.performClick();
                return;
            default:
                activity.getBinding().tvNext.performClick();
                return;
        }
    }
}
