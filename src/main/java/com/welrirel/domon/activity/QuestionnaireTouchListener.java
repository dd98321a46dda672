/*
 * Delegates every touch to QuestionnaireActivity's static onEditTouch and returns its result,
 * which tells Android whether the event was consumed.
 */
package com.welrirel.domon.activity;

import android.view.MotionEvent;
import android.view.View;

public final class QuestionnaireTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return QuestionnaireActivity.onEditTouch(view, motionEvent);
    }
}
