/*
 * Adapts four DrawDreamActivity LiveDataStateModel handlers to Kotlin's Function1, so one class
 * can be passed wherever a one-argument Kotlin callback is expected. caseIndex picks the handler.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;



public final class DrawDreamStateListener implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final DrawDreamActivity activity;

    public DrawDreamStateListener(DrawDreamActivity drawDreamActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = drawDreamActivity;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The raw argument is cast without a check, so a value of another type throws
                // ClassCastException. Each branch returns Unit.INSTANCE, the value Kotlin expects
                // from a Unit-returning function.
                this.activity.onDrawDreamDataChanged((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 1:
                this.activity.onTopPhotoDataChanged((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 2:
                this.activity.onConfigChanged((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            // Indices outside 0–2 run onModifyChanged.
            default:
                this.activity.onModifyChanged((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
        }
    }
}
