/*
 * Acts as a Kotlin callback for the name selection screen that sends each LiveDataStateModel to
 * onDataStateChanged when the selector is 0 and to onModifyStateChanged otherwise, returning Unit.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

public final class SelectNameStateFunction implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final SelectNameActivity activity;

    public SelectNameStateFunction(SelectNameActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-LiveDataStateModel argument throws ClassCastException before either handler runs.
        switch (selector) {
            case 0:
                activity.onDataStateChanged((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
            default:
                activity.onModifyStateChanged((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
