/*
 * Forwards a click on the score screen to the rule text, the total score row or the no-network
 * background via performClick.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class ScoreClickListener implements View.OnClickListener {
    public final int selector;
    public final ScoreActivity activity;

    public ScoreClickListener(ScoreActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Anything other than 0 or 1 clicks the background of the included no-network layout.
        switch (selector) {
            case 0:
                activity.getBinding().ruleTextView.performClick();
                return;
            case 1:
                activity.getBinding().llTotalScore.performClick();
                return;
            default:
                activity.getBinding().includeNoNetwork.flBg.performClick();
                return;
        }
    }
}
