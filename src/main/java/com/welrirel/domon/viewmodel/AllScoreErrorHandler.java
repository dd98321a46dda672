package com.welrirel.domon.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrirel.domon.component.viewmodel.BaseViewModel;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 reports a by-day list failure and any other kind a by-month one. The handler's result is
 * returned unchanged.
 */
public final class AllScoreErrorHandler implements Function1 {
    public final int kind;
    public final AllScoreViewModel model;

    public AllScoreErrorHandler (AllScoreViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        switch (kind) {
            case 0: {
                return error(model, obj); }
            default: {
                return error(model.getListByMonth(), obj); }
        }
    }

    /** Publishes the failure where the view model's error lambda for that request does. */
    @SuppressWarnings("unchecked")
    private static Object error(Object target, Object obj) {
        LiveDataStateModel.Error error = new LiveDataStateModel.Error((Throwable) obj);
        if (target instanceof BaseViewModel) ((BaseViewModel) target).updateValue(error);
        else ((MutableLiveData<Object>) target).setValue(error);
        return Unit.INSTANCE;
    }
}
