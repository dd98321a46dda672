package com.welrirel.domon.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrirel.domon.component.viewmodel.BaseViewModel;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance carries one kind from 0 to 17. It publishes the failure to that kind's state
 * on the view model.
 */
public final class MainErrorHandler implements Function1 {
    public final int kind;
    public final MainViewModel model;

    public MainErrorHandler (MainViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        // The kind numbers are positional, so renumbering a case reroutes an existing error. Any
        // value above 16 or below 0 goes to the registerDeviceToken state, which means a mistyped kind
        // lands silently in that handler.
        switch (kind) {
            case 0: {
                return error(model.getChargePrizePoint(), obj); }
            case 1: {
                return error(model.getAppLatestAppVersion(), obj); }
            case 2: {
                return error(model.getRobotStatistic(), obj); }
            case 3: {
                return error(model.getModify(), obj); }
            case 4: {
                return error(model.getSyncPointData(), obj); }
            case 5: {
                return error(model.getModify(), obj); }
            case 6: {
                return error(model.getInteractionList(), obj); }
            case 7: {
                return error(model.getUploadRobotIcon(), obj); }
            case 8: {
                return error(model.getLatestVersion(), obj); }
            case 9: {
                return error(model, obj); }
            case 10: {
                return error(model.getExistNewDream(), obj); }
            case 11: {
                return error(model.getTrack(), obj); }
            case 12: {
                return error(model.getPrizePercent(), obj); }
            case 13: {
                return error(model.getRobotReset(), obj); }
            case 14: {
                return error(model.getModifyVersion(), obj); }
            case 15: {
                return error(model.getDeviceLatestVersion(), obj); }
            case 16: {
                return error(model.getConfig(), obj); }
            default: {
                return error(model.getRegisterDeviceToken(), obj); }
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
