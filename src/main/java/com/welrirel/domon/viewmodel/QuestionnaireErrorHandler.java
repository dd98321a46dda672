package com.welrirel.domon.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument Kotlin function that sends a Throwable, with the stored
 * QuestionnaireViewModel, to the robot-icon error handler for kind 0 or the feedback error handler
 * for any other kind.
 */
public final class QuestionnaireErrorHandler implements Function1 {
    public final int kind;
    public final QuestionnaireViewModel model;

    public QuestionnaireErrorHandler (QuestionnaireViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        switch (kind) {
            case 0: {
                return QuestionnaireViewModel.handleUpdateRobotIconError(model, (Throwable) obj); }
            default: {
                return QuestionnaireViewModel.handleFeedbackError(model, (Throwable) obj); }
        }
    }
}
