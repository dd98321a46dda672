package com.welrirel.domon.activity;

import androidx.core.util.Consumer;

/**
 * Implements the raw Consumer type. accept casts its argument, so only WindowLayoutInfo
 * values may be passed.
 */
public final class WelcomeWindowInfoConsumer implements Consumer {
    public final WelcomeActivity activity;

    public WelcomeWindowInfoConsumer(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.onWindowLayoutInfoChanged((androidx.window.layout.WindowLayoutInfo) obj);
    }
}
