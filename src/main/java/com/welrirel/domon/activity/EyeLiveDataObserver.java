/*
 * Observes LiveData for the eye activity and hands each emitted value, cast to LiveDataStateModel,
 * to one of five activity handlers chosen by the selector fixed at construction.
 */
package com.welrirel.domon.activity;

import androidx.lifecycle.Observer;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

public final class EyeLiveDataObserver implements Observer {
    public final int selector;
    public final EyeActivity activity;

    public EyeLiveDataObserver(EyeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any value outside 0 to 3 reaches handleDefaultEyes, and a value that is not a
        // LiveDataStateModel throws ClassCastException.
        switch (selector) {
            case 0:
                activity.handleFavorOperateResult((LiveDataStateModel) obj);
                return;
            case 1:
                activity.handleFavorResult((LiveDataStateModel) obj);
                return;
            case 2:
                activity.handleThemeResult((LiveDataStateModel) obj);
                return;
            case 3:
                activity.handleEyesLoaded((LiveDataStateModel) obj);
                return;
            default:
                activity.handleDefaultEyes((LiveDataStateModel) obj);
                return;
        }
    }
}
