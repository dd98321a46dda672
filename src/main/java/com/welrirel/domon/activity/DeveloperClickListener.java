package com.welrirel.domon.activity;

import android.view.View;

/**
 * Five DeveloperActivity buttons share this listener type. caseIndex is set once in the
 * constructor and picks the handler.
 */
public final class DeveloperClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DeveloperActivity activity;

    public DeveloperClickListener(DeveloperActivity developerActivity, int i) {
        this.caseIndex = i;
        this.activity = developerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                DeveloperActivity.onRobotClick$lambda$2(this.activity, view);
                break;
            case 1:
                DeveloperActivity.onControlClick$lambda$3(this.activity, view);
                break;
            case 2:
                DeveloperActivity.onGrownClick$lambda$4(this.activity, view);
                break;
            case 3:
                DeveloperActivity.onCharacterClick$lambda$5(this.activity, view);
                break;
            // Every index outside 0–3, negative ones included, runs onChargeClick$lambda$6.
            default:
                DeveloperActivity.onChargeClick$lambda$6(this.activity, view);
                break;
        }
    }
}
