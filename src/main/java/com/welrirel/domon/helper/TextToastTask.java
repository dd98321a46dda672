/*
 * Runnable posted to the main-thread handler that shows a text toast: action 0 shows it long, and
 * any other value, such as the 1 that ToastHelper passes, shows it short.
 */
package com.welrirel.domon.helper;

public final class TextToastTask
        implements Runnable {
    public final int action;
    public final String text;

    public TextToastTask(String text, int action) {
        this.action = action;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ToastHelper.showLongText(this.text);
                return;
            }
        }
        ToastHelper.showShortText(this.text);
    }
}
