package com.welrirel.domon.activity;

import android.view.View;

/**
 * Dispatches seven QuestionnaireActivity click handlers by caseIndex. The mix of break and return
 * behaves the same, since nothing follows the switch.
 */
public final class QuestionnaireClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final QuestionnaireActivity activity;

    public QuestionnaireClickListener(QuestionnaireActivity questionnaireActivity, int i) {
        this.caseIndex = i;
        this.activity = questionnaireActivity;
    }

    @Override 
    public final void onClick(View v) {
        switch (this.caseIndex) {
            case 0:
                QuestionnaireActivity.onSubmitClick$lambda$5(this.activity, v);
                return;
            case 1:
                QuestionnaireActivity.onPhotoCloseClick$lambda$6(this.activity, v);
                break;
            case 2:
                QuestionnaireActivity.onPhotoClick$lambda$7(this.activity, v);
                return;
            case 3:
                QuestionnaireActivity.onType1Click$lambda$8(this.activity, v);
                return;
            case 4:
                QuestionnaireActivity.onType2Click$lambda$9(this.activity, v);
                return;
            case 5:
                QuestionnaireActivity.onType3Click$lambda$10(this.activity, v);
                return;
            // Any index outside 0–5 runs onType4Click$lambda$11.
            default:
                QuestionnaireActivity.onType4Click$lambda$11(this.activity, v);
                return;
        }
    }
}
