package com.welrirel.domon.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrirel.domon.component.viewmodel.BaseViewModel;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 is a failed modify and 1 a failed receiving-pattern update. 2, and every other value,
 * reach the sensitive verification handler.
 */
public final class SelectNameErrorHandler implements Function1 {
    public final int kind;
    public final SelectNameViewModel model;

    public SelectNameErrorHandler (SelectNameViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        switch (kind) {
            case 0: {
                return error(model.getModify(), obj); }
            case 1: {
                return error(model.getPatternSuccess(), obj); }
            default: {
                return error(model, obj); }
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
