/*
 * Routes a click to one of four static ControlActivity handlers chosen by caseIndex, and passes
 * along the owning activity and the clicked view. Both fields are final, so each instance stays
 * bound to one handler for its whole life, and one class can serve several buttons.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ControlActivity activity;

    public ControlClickListener(ControlActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override 
    public final void onClick(View v) {
        switch (this.caseIndex) {
            case 0:
                ControlActivity.onOpenClick(this.activity, v);
                break;
            case 1:
                ControlActivity.onCloseClick(this.activity, v);
                break;
            case 2:
                ControlActivity.onVoiceEnClick(this.activity, v);
                break;
            // Any index outside 0–2, negative ones included, runs onVoiceCnClick.
            default:
                ControlActivity.onVoiceCnClick(this.activity, v);
                break;
        }
    }
}
