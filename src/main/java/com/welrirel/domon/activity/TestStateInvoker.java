package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

// Passes the state model to the TestActivity handler selected by index.
public final class TestStateInvoker implements f7.b_2 {
    /**
     * No activity is captured because both TestActivity handlers are static and take only the
     * state model. Any index but 0 goes to handlePatternState.
     */
    public final int index;

    public TestStateInvoker(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                return TestActivity.handleDataState((LiveDataStateModel) obj);
            default:
                return TestActivity.handlePatternState((LiveDataStateModel) obj);
        }
    }
}
