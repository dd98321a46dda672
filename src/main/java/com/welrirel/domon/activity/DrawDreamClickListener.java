/*
 * Redirects a click to DrawDreamActivity according to caseIndex, which is fixed in the
 * constructor. Cases 0–10 call performClick on a view of the activity's binding, so the work
 * happens in whatever listener that view holds and both paths stay in step. Only the default case
 * skips the views and calls switchDrawDream(false) directly.
 */
package com.welrirel.domon.activity;

import android.view.View;

/**
 * Dispatches twelve DrawDreamActivity click handlers by caseIndex: each runs the listener set on
 * that view in setListener, the last one the dream-off confirm.
 */
public final class DrawDreamClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DrawDreamActivity activity;

    public DrawDreamClickListener(DrawDreamActivity drawDreamActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = drawDreamActivity;
    }

    @Override
    public final void onClick(View view) {
        // caseIndex is read on every click, but it is final, so one instance always takes the same
        // branch.
        switch (this.caseIndex) {
            case 0:
                this.activity.getBinding().ivBack.performClick();
                break;
            case 1:
                this.activity.getBinding().ivWelrirelPhoto1.performClick();
                break;
            case 2:
                this.activity.getBinding().ivWelrirelPhoto2.performClick();
                break;
            case 3:
                this.activity.getBinding().ivWelrirelPhoto3.performClick();
                break;
            case 4:
                // flBg belongs to the nested no-network binding, not to the top-level layout, so
                // this case depends on that include being present.
                this.activity.getBinding().includeNoNetwork.flBg.performClick();
                break;
            case 5:
                this.activity.getBinding().tvPlayMethod.performClick();
                break;
            case 6:
                this.activity.getBinding().ivSlideTop.performClick();
                break;
            case 7:
                this.activity.getBinding().llBottomSeeAll.performClick();
                break;
            case 8:
                this.activity.getBinding().llSeeAll.performClick();
                break;
            case 9:
                this.activity.getBinding().ivQuestionMark.performClick();
                break;
            case 10:
                this.activity.getBinding().tvSwitch.performClick();
                break;
            // Any index outside 0–10 runs the dream-off confirm.
            default:
                this.activity.switchDrawDream(false);
                break;
        }
    }
}
