package com.welrirel.domon.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrirel.domon.component.viewmodel.BaseViewModel;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 to 3 pick a specific failure handler. Every other kind, not just 4, reaches
 * the favourite list state.
 */
public final class EyeErrorHandler implements Function1 {
    public final int kind;
    public final EyeViewModel model;

    public EyeErrorHandler (EyeViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        switch (kind) {
            case 0: {
                return error(model.getResList(), obj); }
            case 1: {
                return error(model.getOperateFavor(), obj); }
            case 2: {
                return error(model.getMyResList(), obj); }
            case 3: {
                return error(model, obj); }
            default: {
                return error(model.getUserFavorResList(), obj); }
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
