package com.welrirel.domon.activity;

import androidx.core.util.Consumer;

/**
 * Implements the raw Consumer type. accept casts its argument, so only androidx.window.layout.j_2
 * values may be passed.
 */
public final class WelcomeWindowInfoConsumer implements Consumer {
    public final WelcomeActivity activity;

    public WelcomeWindowInfoConsumer(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void accept(Object obj) {
        WelcomeActivity.onWindowLayoutInfoChanged$lambda$5$lambda$4(this.activity, (androidx.window.layout.j_2) obj);
    }
}
