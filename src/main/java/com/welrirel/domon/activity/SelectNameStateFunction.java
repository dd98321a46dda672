package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

/**
 * Selector 0 handles data-load state and any other value handles modify state. The callback's
 * result is returned unchanged.
 */
public final class SelectNameStateFunction implements function.UnaryFunction {
    public final int selector;
    public final SelectNameActivity activity;

    public SelectNameStateFunction(SelectNameActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // function.UnaryFunction
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return SelectNameActivity.onDataStateChanged(activity, (LiveDataStateModel) obj);
            default:
                return SelectNameActivity.onModifyStateChanged(activity, (LiveDataStateModel) obj);
        }
    }
}
