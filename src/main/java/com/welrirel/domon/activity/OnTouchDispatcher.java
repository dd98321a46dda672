/*
 * Routes touch events to one of three handlers, two on MainActivity and one on YourActivity, by
 * casting the stored AppCompatActivity according to the selector.
 */
package com.welrirel.domon.activity;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class OnTouchDispatcher implements View.OnTouchListener {
    public final int selector;
    public final AppCompatActivity activity;

    public OnTouchDispatcher(AppCompatActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handleTouch;
        switch (selector) {
            case 0:
                handleTouch = ((MainActivity) activity).onLightTouch(view, motionEvent);
                break;
            case 1:
                handleTouch = ((MainActivity) activity).onVoiceTouch(view, motionEvent);
                break;
            default:
                handleTouch = ((YourActivity) activity).handleTouch(view, motionEvent);
                break;
        }
        // The handler's result is returned unchanged; under Android's touch rules, true consumes
        // the event and false lets it go on to the view's own handling.
        return handleTouch;
    }
}
