package com.welrirel.domon.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument Kotlin function that casts its argument to Throwable and gives it, with
 * the stored ScoreViewModel, to one of three static error handlers picked by kind.
 */
public final class ScoreErrorHandler implements Function1 {
    public final int kind;
    public final ScoreViewModel model;

    public ScoreErrorHandler (ScoreViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        switch (kind) {
            case 0: {
                return ScoreViewModel.onSyncPointDataError(model, (Throwable) obj); }
            case 1: {
                return ScoreViewModel.onPostInteractionListError(model, (Throwable) obj); }
            // Any kind other than 0 or 1 lands here.
            default: {
                return ScoreViewModel.onListByDayError(model, (Throwable) obj); }
        }
    }
}
