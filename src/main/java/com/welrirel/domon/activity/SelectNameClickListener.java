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
                SelectNameActivity.onSaveClick(activity, view);
                return;
            case 1:
                SelectNameActivity.onCustomGenderConfirmClick(activity, view);
                return;
            case 2:
                SelectNameActivity.onStartSleepClick(activity, view);
                return;
            case 3:
                SelectNameActivity.onEndSleepClick(activity, view);
                return;
            case 4:
                SelectNameActivity.onBoyClick(activity, view);
                return;
            case 5:
                SelectNameActivity.onGirlClick(activity, view);
                return;
            case 6:
                SelectNameActivity.onCustomGenderClick(activity, view);
                return;
            case 7:
                SelectNameActivity.onNoGenderClick(activity, view);
                return;
            case 8:
                SelectNameActivity.onNameNextClick(activity, view);
                return;
            // Selector 9 and any value outside 0 to 8 advance to step 3. A new case needs its own
            // number, because an unmatched one silently lands here.
            default:
                SelectNameActivity.onNextStep3Click(activity, view);
                return;
        }
    }
}
