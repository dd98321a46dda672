package com.welrirel.domon.activity;

import android.view.View;

/**
 * Shared listener for the score list: 0 refreshes the current month, 1 shows the bottom dialog,
 * and all other values show the date dialog.
 */
public final class AllScoreClickListener implements View.OnClickListener {
    public final int selector;
    public final AllScoreActivity activity;

    public AllScoreClickListener(AllScoreActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                AllScoreActivity.refreshCurrentMonthClick(activity, view);
                return;
            case 1:
                AllScoreActivity.showBottomDialogClick(activity, view);
                return;
            default:
                AllScoreActivity.showDateDialogClick(activity, view);
                return;
        }
    }
}
