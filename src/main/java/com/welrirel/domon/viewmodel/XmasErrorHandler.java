package com.welrirel.domon.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrirel.domon.component.viewmodel.BaseViewModel;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 to 2 pick the track, config and power-list handlers. 3, and any value outside 0..2, go
 * to the reward-claim handler.
 */
public final class XmasErrorHandler implements Function1 {
    public final int kind;
    public final XmasViewModel model;

    public XmasErrorHandler (XmasViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        switch (kind) {
            case 0: {
                return error(model.getTrack(), obj); }
            case 1: {
                return error(model.getConfig(), obj); }
            case 2: {
                return error(model, obj); }
            default: {
                return error(model.getChallengeClaimReward(), obj); }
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
