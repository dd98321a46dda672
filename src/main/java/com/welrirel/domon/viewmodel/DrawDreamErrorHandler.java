package com.welrirel.domon.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrirel.domon.component.viewmodel.BaseViewModel;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 to 5 each map to a specific error handler on the view model. 6, and any value outside
 * 0..5, fall to the config handler.
 */
public final class DrawDreamErrorHandler implements Function1 {
    public final int kind;
    public final DrawDreamViewModel model;

    public DrawDreamErrorHandler (DrawDreamViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        // The argument is cast to Throwable, so passing anything else throws ClassCastException
        // before any handler runs.
        switch (kind) {
            case 0: {
                return error(model.getDreamBatchVisit(), obj); }
            case 1: {
                return error(model, obj); }
            case 2: {
                return error(model.getModify(), obj); }
            case 3: {
                return error(model.getDreamBatchDelete(), obj); }
            case 4: {
                return error(model.getExistNewDream(), obj); }
            case 5: {
                return error(model.getWelrirelDrawDreamList(), obj); }
            default: {
                return error(model.getConfig(), obj); }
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
