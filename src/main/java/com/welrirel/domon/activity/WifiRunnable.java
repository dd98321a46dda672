package com.welrirel.domon.activity;

/**
 * Posted task for the Wi-Fi screen: selector 0 runs the delayed robot-list poll, any other value runs
 * the delayed MQTT reconnect.
 */
public final class WifiRunnable implements Runnable {
    public final int selector;
    public final WifiActivity activity;

    public WifiRunnable(WifiActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (selector) {
            case 0:
                activity.pollRobotListAfterDelay();
                return;
            default:
                activity.asyncConnectAndSubscribeLater();
                return;
        }
    }
}
