/*
 * Serves as a one-argument Kotlin function that casts its argument to Throwable and passes it,
 * with the stored view model, to the day-list or month-list error handler, chosen by kind.
 */
package com.welrirel.domon.viewmodel;

import kotlin.jvm.functions.Function1;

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
                return AllScoreViewModel.onListByDayError(model, (Throwable) obj); }
            default: {
                return AllScoreViewModel.onListByMonthError(model, (Throwable) obj); }
        }
    }
}
