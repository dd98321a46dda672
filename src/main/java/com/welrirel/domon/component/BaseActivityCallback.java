package com.welrirel.domon.component;

import com.welrirel.domon.support.CommonListener;

public final class BaseActivityCallback implements CommonListener {
    public final int selector;

    public BaseActivityCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public final void callback() {
        // 0 is the refresh after an unbind, any other value the plain one; both post the
        // current-robot event.
        if (this.selector != 0) {
            BaseActivity.fireCurrentRobotEvent();
        } else {
            BaseActivity.fireCurrentRobotEvent();
        }
    }
}
