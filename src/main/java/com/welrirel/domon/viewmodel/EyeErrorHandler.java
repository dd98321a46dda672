package com.welrirel.domon.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument Kotlin function that casts its argument to Throwable and hands it, with
 * the stored EyeViewModel, to one of five static error handlers chosen by kind, returning that
 * handler's result.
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
                return EyeViewModel.onPostThemeResListError(model, (Throwable) obj); }
            case 1: {
                return EyeViewModel.onOperateFavorError(model, (Throwable) obj); }
            case 2: {
                return EyeViewModel.onRobotOwnedResListError(model, (Throwable) obj); }
            case 3: {
                return EyeViewModel.onPostEyeThemeListError(model, (Throwable) obj); }
            // Kind 4 and every other unmatched value, including negatives, end here.
            default: {
                return EyeViewModel.onUserFavorResListError(model, (Throwable) obj); }
        }
    }
}
