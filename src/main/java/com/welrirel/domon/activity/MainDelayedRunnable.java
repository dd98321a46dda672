/*
 * Wraps a MainActivity method call chosen by index as a Runnable, so it can be posted and run
 * later. The first five indexes each name one task, and any other value shows the QR code entry.
 */
package com.welrirel.domon.activity;

// Runs the MainActivity task selected by index.
public final class MainDelayedRunnable implements Runnable {
    public final MainActivity activity;
    public final int index;

    public MainDelayedRunnable(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                activity.runMqttSubscribeLoop();
                return;
            case 1:
                // Reads the activity's sequencer field when run executes, not when the Runnable is
                // built. It therefore uses whatever sequencer the activity holds at that moment.
                activity.sequencer.startShowing();
                return;
            case 2:
                activity.handlePushJump();
                return;
            case 3:
                activity.playDrawSound();
                return;
            case 4:
                activity.handleNotifyCheck();
                return;
            default:
                activity.showQrCodeEnter();
                return;
        }
    }
}
