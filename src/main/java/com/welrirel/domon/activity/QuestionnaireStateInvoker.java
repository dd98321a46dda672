/*
 * Exposes QuestionnaireActivity's upload and feedback result handlers as a Kotlin Function1, so
 * Kotlin code can pass it where a (state) -> Unit callback is expected.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

// Passes the state model to the QuestionnaireActivity handler selected by index.
public final class QuestionnaireStateInvoker implements kotlin.jvm.functions.Function1 {
    public final QuestionnaireActivity activity;
    public final int index;

    public QuestionnaireStateInvoker(QuestionnaireActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 reaches onUploadResult and every other index reaches onFeedbackResult. Both
        // return Unit.INSTANCE because Function1.invoke must return an object.
        switch (index) {
            case 0:
                activity.onUploadResult((LiveDataStateModel) obj);
                return kotlin.Unit.INSTANCE;
            default:
                activity.onFeedbackResult((LiveDataStateModel) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
