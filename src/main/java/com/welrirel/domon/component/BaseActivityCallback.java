package com.welrirel.domon.component;

import com.welrirel.domon.support.CommonListener;

public final class BaseActivityCallback implements CommonListener {
    public final int selector;

    public BaseActivityCallback(int i) {
        this.selector = i;
    }

    @Override
    public final void callback() {
        // Only 0 takes the after-unbind path; every other value posts the current-robot event.
        if (this.selector != 0) {
            BaseActivity.postShowCurrentRobotEvent();
        } else {
            endClassLooping.postShowCurrentRobotEventAfterUnbind();
        }
    }
}
