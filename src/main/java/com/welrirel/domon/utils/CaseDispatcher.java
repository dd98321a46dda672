package com.welrirel.domon.utils;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

public final class CaseDispatcher implements Function1<Object, Object> {
    public final int caseIndex;

    public CaseDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 and index 1 each have their own branch. Any other value takes the default, which
        // returns obj as a Job, or null.
        switch (caseIndex) {
            case 0:
                PollingManager.onPollingCompleted((Throwable) obj);
                return Unit.INSTANCE;
            case 1:
                return obj == null;
            default:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                return element instanceof Job ? (Job) element : null;
        }
    }
}
