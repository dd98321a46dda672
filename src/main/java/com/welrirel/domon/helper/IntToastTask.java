/*
 * Runnable posted to the main-thread handler that shows a toast from a string resource id: action
 * 0 shows it long, and any other value shows it short.
 */
package com.welrirel.domon.helper;

public final class IntToastTask implements Runnable {
    public final int action;
    public final int resId;

    public IntToastTask(int resId, int action) {
        this.action = action;
        this.resId = resId;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ToastHelper.showLongRes(this.resId);
                return;
            }
        }
        ToastHelper.showShortRes(this.resId);
    }
}
