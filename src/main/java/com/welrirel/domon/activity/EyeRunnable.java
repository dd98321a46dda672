/*
 * Posted task for the eye activity: selector 0 calls runConnectLoop and any other value calls
 * onUseTimeout, both on the activity captured at construction.
 */
package com.welrirel.domon.activity;

public final class EyeRunnable implements Runnable {
    public final int selector;
    public final EyeActivity activity;

    public EyeRunnable(EyeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (selector) {
            case 0:
                activity.runConnectLoop();
                return;
            default:
                activity.onUseTimeout();
                return;
        }
    }
}
