/*
 * Runs one of four deferred steps, picked by the selector. The target is kept as a
 * KeyEvent.Callback, which both activities and views implement, and is cast at run time to the
 * class each case expects.
 */
package com.welrirel.domon.activity;

import android.view.KeyEvent;

import com.airbnb.lottie.LottieAnimationView;

public final class DelayedActionRunnable implements Runnable {
    public final int selector;
    public final KeyEvent.Callback target;

    public DelayedActionRunnable(KeyEvent.Callback callback, int selector) {
        this.selector = selector;
        this.target = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (selector) {
            case 0:
                ((BaseSetActivity) this.target).showGenderInputKeyboard();
                return;
            case 1:
                ((SelectNameActivity) this.target).onCustomGenderShown();
                return;
            case 2:
                ((SplashAnmiActivity) ((LottieAnimationView) this.target).getContext()).playSplashAnimation((LottieAnimationView) this.target);
                return;
            default:
                ((WelcomeActivity) this.target).playSplashAnimation();
                return;
        }
    }
}
