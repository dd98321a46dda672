package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

import functions.StateChangeFunction;

/**
 * Routes a LiveDataStateModel update to one of four DrawDreamActivity handlers and returns that
 * handler's result.
 */
public final class DrawDreamStateListener implements StateChangeFunction {
    public final int caseIndex;
    public final DrawDreamActivity activity;

    public DrawDreamStateListener(DrawDreamActivity drawDreamActivity, int i) {
        this.caseIndex = i;
        this.activity = drawDreamActivity;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return DrawDreamActivity.onDrawDreamDataChanged$lambda$21(this.activity, (LiveDataStateModel) obj);
            case 1:
                return DrawDreamActivity.onTopPhotoDataChanged$lambda$22(this.activity, (LiveDataStateModel) obj);
            case 2:
                return DrawDreamActivity.onConfigChanged$lambda$23(this.activity, (LiveDataStateModel) obj);
            // Indices outside 0–2 run onModifyChanged$lambda$24.
            default:
                return DrawDreamActivity.onModifyChanged$lambda$24(this.activity, (LiveDataStateModel) obj);
        }
    }
}
