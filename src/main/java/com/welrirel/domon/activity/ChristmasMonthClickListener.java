/*
 * Relays clicks into ChristmasMonthActivity by calling performClick on a bound view, which runs
 * that view's registered listener instead of duplicating its action. The binding is fetched at
 * click time.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the ChristmasMonthActivity handler selected by index.
public final class ChristmasMonthClickListener implements View.OnClickListener {
    public final ChristmasMonthActivity activity;
    public final int index;

    public ChristmasMonthClickListener(ChristmasMonthActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 3 and every value outside 0 to 2, negative ones included, land on
        // tvOneKeyGetAward.
        switch (index) {
            case 0:
                activity.getBinding().flBack.performClick();
                return;
            case 1:
                activity.getBinding().tvRule.performClick();
                return;
            case 2:
                activity.getBinding().flShowAward.performClick();
                return;
            default:
                activity.getBinding().tvOneKeyGetAward.performClick();
                return;
        }
    }
}
