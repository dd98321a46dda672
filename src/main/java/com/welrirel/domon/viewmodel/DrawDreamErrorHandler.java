package com.welrirel.domon.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument Kotlin function whose kind, fixed at construction, picks which of seven
 * static error handlers on DrawDreamViewModel receives the argument, cast to Throwable, together
 * with the stored model; the handler's result is returned as is.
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
        switch (kind) {
            case 0: {
                return DrawDreamViewModel.onDreamBatchVisitError(model, (Throwable) obj); }
            case 1: {
                return DrawDreamViewModel.onDrawDreamListError(model, (Throwable) obj); }
            case 2: {
                return DrawDreamViewModel.onModifyError(model, (Throwable) obj); }
            case 3: {
                return DrawDreamViewModel.onDreamBatchDeleteError(model, (Throwable) obj); }
            case 4: {
                return DrawDreamViewModel.onExistNewDreamError(model, (Throwable) obj); }
            case 5: {
                return DrawDreamViewModel.onRobotDrawDreamListError(model, (Throwable) obj); }
            // Kinds 6 and up, and any negative kind, fall through to the config handler.
            default: {
                return DrawDreamViewModel.onConfigError(model, (Throwable) obj); }
        }
    }
}
