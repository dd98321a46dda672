package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

/**
 * Passes one state update to one of four activity callbacks, chosen by selector, and returns that
 * callback's result unchanged.
 */
public final class ResetFactoryStateFunction implements function.UnaryFunction {
    public final int selector;
    public final ResetFactoryActivity activity;

    public ResetFactoryStateFunction(ResetFactoryActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // function.UnaryFunction
    public final Object invoke(Object obj) {
        // A non-LiveDataStateModel argument throws ClassCastException in the cast. Every selector
        // above 2 reaches onRestoreResult.
        switch (selector) {
            case 0:
                return ResetFactoryActivity.onFactoryResetState(activity, (LiveDataStateModel) obj);
            case 1:
                return ResetFactoryActivity.onResetResult(activity, (LiveDataStateModel) obj);
            case 2:
                return ResetFactoryActivity.onRebootResult(activity, (LiveDataStateModel) obj);
            default:
                return ResetFactoryActivity.onRestoreResult(activity, (LiveDataStateModel) obj);
        }
    }
}
