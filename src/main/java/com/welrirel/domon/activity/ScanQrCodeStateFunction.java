package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

/**
 * Selector 0 routes the state to the ticket-detail handler; any other value routes it to ticket
 * verification. The callback's result is passed back.
 */
public final class ScanQrCodeStateFunction implements function.UnaryFunction {
    public final int selector;
    public final ScanQrCodeActivity activity;

    public ScanQrCodeStateFunction(ScanQrCodeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // function.UnaryFunction
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return ScanQrCodeActivity.onTicketDetailState(activity, (LiveDataStateModel) obj);
            default:
                return ScanQrCodeActivity.onVerifyTicketState(activity, (LiveDataStateModel) obj);
        }
    }
}
