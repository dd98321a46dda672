/*
 * Turns TestActivity's static data and pattern state handlers into a Kotlin Function1 that needs
 * no activity instance. invoke casts its argument to LiveDataStateModel and returns Unit.INSTANCE,
 * as Kotlin expects of a Unit function.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

// Passes the state model to the TestActivity handler selected by index.
public final class TestStateInvoker implements kotlin.jvm.functions.Function1 {
    public final int index;

    public TestStateInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 handles data state; every other value handles pattern state.
        switch (index) {
            case 0:
                TestActivity.handleDataState((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
            default:
                TestActivity.handlePatternState((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
