package com.welrirel.domon.activity;

import androidx.lifecycle.Observer;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

/**
 * LiveData observer for the eye screen: one instance per observed stream, told apart by selector.
 */
public final class EyeLiveDataObserver implements Observer {
    public final int selector;
    public final EyeActivity activity;

    public EyeLiveDataObserver(EyeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value is cast to LiveDataStateModel, so the observed LiveData must carry that type.
        // Unmatched selectors handle the default eyes.
        switch (selector) {
            case 0:
                EyeActivity.handleFavorOperateResult(activity, (LiveDataStateModel) obj);
                return;
            case 1:
                EyeActivity.handleFavorResult(activity, (LiveDataStateModel) obj);
                return;
            case 2:
                EyeActivity.handleThemeResult(activity, (LiveDataStateModel) obj);
                return;
            case 3:
                EyeActivity.handleEyesLoaded(activity, (LiveDataStateModel) obj);
                return;
            default:
                EyeActivity.handleDefaultEyes(activity, (LiveDataStateModel) obj);
                return;
        }
    }
}
