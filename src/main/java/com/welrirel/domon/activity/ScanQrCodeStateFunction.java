/*
 * Acts as a Kotlin callback for the QR scan screen that passes each LiveDataStateModel to the
 * ticket detail handler for selector 0, or to the ticket verify handler otherwise, and returns
 * Unit.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

public final class ScanQrCodeStateFunction implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final ScanQrCodeActivity activity;

    public ScanQrCodeStateFunction(ScanQrCodeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 selects ticket detail; negatives also reach verify.
        switch (selector) {
            case 0:
                activity.onTicketDetailState((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
            default:
                activity.onVerifyTicketState((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
