package com.welrirel.domon.activity;

import android.view.View;

/**
 * Ten controls across the naming, gender and sleep-time steps share this listener, selected by
 * index.
 */
public final class SelectNameClickListener implements View.OnClickListener {
    public final int selector;
    public final SelectNameActivity activity;

    public SelectNameClickListener(SelectNameActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                activity.onSaveClick(view);
                return;
            case 1:
                activity.onCustomGenderConfirmClick(view);
                return;
            case 2:
                activity.clickSleepTime(true);
                return;
            case 3:
                activity.clickSleepTime(false);
                return;
            case 4:
                activity.selectGender(1);
                return;
            case 5:
                activity.selectGender(2);
                return;
            case 6:
                activity.selectGender(3);
                activity.showCustomGenderDialog();
                return;
            case 7:
                activity.selectGender(4);
                return;
            case 8:
                activity.onNameNextClick();
                return;
            // Selector 9 and any value outside 0 to 8 advance to step 3. A new case needs its own
            // number, because an unmatched one silently lands here.
            default:
                activity.showStep(3);
                return;
        }
    }
}
