/*
 * Forwards a click to a view of QuestionnaireActivity's binding by calling performClick, with
 * caseIndex choosing the target: 0 the release view, 1 and 2 the photo-close and photo views, 3 to
 * 5 the first three type options. The target view's own listener does the work, so each action is
 * defined once.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class QuestionnaireClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final QuestionnaireActivity activity;

    public QuestionnaireClickListener(QuestionnaireActivity questionnaireActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = questionnaireActivity;
    }

    @Override 
    public final void onClick(View v) {
        switch (this.caseIndex) {
            case 0:
                this.activity.getBinding().tvRelease.performClick();
                return;
            case 1:
                // Here break ends the switch with nothing after it, so this case behaves like the
                // returns in the other cases.
                this.activity.getBinding().ivPhotoClose.performClick();
                break;
            case 2:
                this.activity.getBinding().ivPhoto.performClick();
                return;
            case 3:
                this.activity.getBinding().tvType1.performClick();
                return;
            case 4:
                this.activity.getBinding().tvType2.performClick();
                return;
            case 5:
                this.activity.getBinding().tvType3.performClick();
                return;
            // Any index outside 0–5 clicks tvType4.
            default:
                this.activity.getBinding().tvType4.performClick();
                return;
        }
    }
}
