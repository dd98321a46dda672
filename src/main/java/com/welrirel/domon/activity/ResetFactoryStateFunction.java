/*
 * Acts as a Kotlin one-argument callback for the factory reset screen. It forwards each
 * LiveDataStateModel to one of four state handlers and returns Unit, since Function1 callers
 * expect a return value even when none is needed.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

public final class ResetFactoryStateFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Final, so a given instance routes every call to the same handler.
     */
    public final int selector;
    public final ResetFactoryActivity activity;

    public ResetFactoryStateFunction(ResetFactoryActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-LiveDataStateModel argument throws ClassCastException in the cast. Every selector
        // above 2 reaches handleDataState.
        switch (selector) {
            case 0:
                activity.handleRobotResetState((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                activity.handleVerifyPasswordState((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                activity.handleVerifyCaptchaState((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
            // Negative selectors fall here as well.
            default:
                activity.handleDataState((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
