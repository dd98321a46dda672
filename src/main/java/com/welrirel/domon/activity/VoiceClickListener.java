/*
 * Routes a VoiceActivity click by caseIndex. Case 0 re-clicks the no-network overlay's background
 * and case 1 re-clicks tvUseIt, so the listeners on those views do the work.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class VoiceClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final VoiceActivity activity;

    public VoiceClickListener(VoiceActivity voiceActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = voiceActivity;
    }

    @Override 
    public final void onClick(View v) {
        switch (this.caseIndex) {
            case 0:
                this.activity.getBinding().includeNoNetwork.flBg.performClick();
                return;
            case 1:
                this.activity.getBinding().tvUseIt.performClick();
                break;
            // Every index except 0 and 1 runs finishWithResult.
            default:
                // Unlike the other cases, this one calls an activity method directly and hands it
                // the clicked view.
                this.activity.finishWithResult(v);
                return;
        }
    }
}
