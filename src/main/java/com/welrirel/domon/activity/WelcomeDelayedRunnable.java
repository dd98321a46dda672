package com.welrirel.domon.activity;

/**
 * Index 0 runs showSplashBackground. Every other index runs showSplashBackgroundOnUi, so only 0
 * selects the first.
 */
public final class WelcomeDelayedRunnable implements Runnable {
    public final int runnable;
    public final WelcomeActivity.SplashTask task;

    public WelcomeDelayedRunnable(WelcomeActivity.SplashTask task, int index) {
        super();
        this.runnable = index;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.runnable) {
            case 0:
                WelcomeActivity.SplashTask.showSplashBackground(task);
                return;
            default:
                WelcomeActivity.SplashTask.showSplashBackgroundOnUi(task);
        }
    }

}
