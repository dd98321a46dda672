package com.welrirel.domon.activity;

// Runs the MainActivity task selected by index.
public final class MainDelayedRunnable implements Runnable {
    public final MainActivity activity;
    public final int index;

    public MainDelayedRunnable(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each run makes one call and returns; any index outside 0 to 4 runs showQrCodeEnter. The
        // same instance can be posted again to repeat that task.
        switch (index) {
            case 0:
                MainActivity.runMqttSubscribeLoop(activity);
                return;
            case 1:
                MainActivity.startSequencerShowing(activity);
                return;
            case 2:
                MainActivity.handlePushJump(activity);
                return;
            case 3:
                MainActivity.playDrawSound(activity);
                return;
            case 4:
                MainActivity.handleNotifyCheck(activity);
                return;
            default:
                MainActivity.showQrCodeEnter(activity);
                return;
        }
    }
}
