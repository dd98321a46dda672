package com.welrirel.domon.utils;

import f7.b_2;

import kotlin.coroutines.h_2;

import kotlinx.coroutines.t_2;

public final class CaseDispatcher implements b_2 {
    public final int caseIndex;

    public CaseDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 and index 1 each have their own branch. Any other value takes the default, which
        // returns obj as t_2, or null.
        switch (caseIndex) {
            case 0:
                return PollingManager.onPollingCompleted((Throwable) obj);
            case 1:
                return obj == null;
            default:
                h_2 element = (h_2) obj;
                return element instanceof t_2 ? (t_2) element : null;
        }
    }
}
