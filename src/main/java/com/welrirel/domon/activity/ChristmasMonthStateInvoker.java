/*
 * Wraps ChristmasMonthActivity's companion handlers as a Kotlin one-argument function, so Kotlin
 * code can take it as a (state) -> Unit callback. invoke casts its argument to LiveDataStateModel
 * and calls the companion method with the stored activity.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

// Passes the state model to the ChristmasMonthActivity handler selected by index.
public final class ChristmasMonthStateInvoker implements kotlin.jvm.functions.Function1 {
    public final ChristmasMonthActivity activity;
    public final int index;

    public ChristmasMonthStateInvoker(ChristmasMonthActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch returns Unit.INSTANCE, the object a Unit-returning Kotlin function yields
        // through Function1. Index 0 handles data, 1 handles challenge claims, and any other value
        // handles config state.
        switch (index) {
            case 0:
                ChristmasMonthActivity.Companion.handleDataState(activity, (LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 1:
                ChristmasMonthActivity.Companion.handleChallengeClaimState(activity, (LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            default:
                ChristmasMonthActivity.Companion.handleConfigState(activity, (LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
        }
    }
}
