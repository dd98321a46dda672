package com.welrirel.domon.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument Kotlin function that forwards a Throwable, with the stored TestViewModel,
 * to the query-receiving-pattern error handler for kind 0 or the user-detail error handler for any
 * other kind.
 */
public final class TestErrorHandler implements Function1 {
    public final int kind;
    public final TestViewModel model;

    public TestErrorHandler (TestViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        switch (kind) {
            case 0: {
                return TestViewModel.handleUpdateQueryReceivingPatternError(model, (Throwable) obj); }
            default: {
                return TestViewModel.handleGetUserDetailError(model, (Throwable) obj); }
        }
    }
}
