/*
 * Re-dispatches a click to one of three views on the all-score screen through performClick, chosen
 * by the selector given at construction.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class AllScoreClickListener implements View.OnClickListener {
    public final int selector;
    public final AllScoreActivity activity;

    public AllScoreClickListener(AllScoreActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 reaches into the included no-network layout for its background view; any selector
        // besides 0 and 1 clicks the date picker row.
        switch (selector) {
            case 0:
                activity.getBinding().includeNoNetwork.flBg.performClick();
                return;
            case 1:
                activity.getBinding().ruleTextView.performClick();
                return;
            default:
                activity.getBinding().llDatePick.performClick();
                return;
        }
    }
}
