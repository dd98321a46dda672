package com.welrirel.domon.activity;

import android.view.View;

/**
 * Dispatches twelve DrawDreamActivity click handlers by caseIndex. Callers pass the case number,
 * which is independent of the suffix on the handler name.
 */
public final class DrawDreamClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DrawDreamActivity activity;

    public DrawDreamClickListener(DrawDreamActivity drawDreamActivity, int i) {
        this.caseIndex = i;
        this.activity = drawDreamActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                DrawDreamActivity.onBackClick$lambda$0(this.activity, view);
                break;
            case 1:
                DrawDreamActivity.onWelrirelPhoto1Click$lambda$1(this.activity, view);
                break;
            case 2:
                DrawDreamActivity.onWelrirelPhoto2Click$lambda$2(this.activity, view);
                break;
            case 3:
                DrawDreamActivity.onWelrirelPhoto3Click$lambda$3(this.activity, view);
                break;
            case 4:
                DrawDreamActivity.onRefreshClick$lambda$4(this.activity, view);
                break;
            case 5:
                DrawDreamActivity.onStartPlayClick$lambda$5(this.activity, view);
                break;
            case 6:
                DrawDreamActivity.onScrollTopClick$lambda$8(this.activity, view);
                break;
            case 7:
                DrawDreamActivity.onOpenListClick$lambda$10(this.activity, view);
                break;
            case 8:
                DrawDreamActivity.onSeeAllClick$lambda$11(this.activity, view);
                break;
            case 9:
                DrawDreamActivity.onPlayButtonClick$lambda$12(this.activity, view);
                break;
            case 10:
                DrawDreamActivity.onDreamSwitchClick$lambda$13(this.activity, view);
                break;
            // Any index outside 0–10 runs onDreamOffClick$lambda$14.
            default:
                DrawDreamActivity.onDreamOffClick$lambda$14(this.activity, view);
                break;
        }
    }
}
