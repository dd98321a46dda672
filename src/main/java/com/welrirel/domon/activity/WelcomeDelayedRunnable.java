/*
 * Runs one of two WelcomeActivity splash methods when executed: index 0 calls
 * showSplashBackground, and every other index calls showSplashBackgroundOnUi. The index is fixed
 * at construction, so an instance always runs the same method.
 */
package com.welrirel.domon.activity;

public final class WelcomeDelayedRunnable implements Runnable {
    public final int runnable;
    public final WelcomeActivity task;

    public WelcomeDelayedRunnable(WelcomeActivity task, int index) {
        super();
        this.runnable = index;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.runnable) {
            case 0:
                task.showSplashBackground();
                return;
            default:
                task.showSplashBackgroundOnUi();
        }
    }

}
