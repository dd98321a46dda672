package com.welrirel.domon.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument Kotlin function that casts its argument to Throwable and forwards it,
 * with the stored SelectNameViewModel, to one of three static error handlers chosen by kind,
 * returning the handler's result.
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
                return SelectNameViewModel.handleModifyError(model, (Throwable) obj); }
            case 1: {
                return SelectNameViewModel.handleUpdateQueryReceivingPatternError(model, (Throwable) obj); }
            // Reached by kind 2 and any other unmatched value.
            default: {
                return SelectNameViewModel.handleVerifySensitiveError(model, (Throwable) obj); }
        }
    }
}
