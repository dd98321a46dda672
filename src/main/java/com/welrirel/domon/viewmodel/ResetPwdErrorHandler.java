package com.welrirel.domon.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welrirel.domon.component.viewmodel.BaseViewModel;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 to 5 dispatch account-flow failures. 6, and any unknown kind, go to the captcha handler.
 */
public final class ResetPwdErrorHandler implements Function1 {
    public final int kind;
    public final ResetPwdViewModel model;

    public ResetPwdErrorHandler (ResetPwdViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        // The chosen handler's result is returned unchanged. A non-Throwable argument throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                return error(model.getChangeEmailOrMobile(), obj); }
            case 1: {
                return error(model.getResetPassword(), obj); }
            case 2: {
                return error(model.getVerifyPassword(), obj); }
            case 3: {
                return error(model.getVerifyCaptcha(), obj); }
            case 4: {
                return error(model.getRobotReset(), obj); }
            case 5: {
                return error(model.getLogoff(), obj); }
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
