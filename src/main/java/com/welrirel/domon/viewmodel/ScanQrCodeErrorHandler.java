package com.welrirel.domon.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument Kotlin function that passes a Throwable, with the stored
 * ScanQrCodeViewModel, to the ticket-detail error handler when kind is 0 and to the verify-ticket
 * error handler otherwise.
 */
public final class ScanQrCodeErrorHandler implements Function1 {
    public final int kind;
    public final ScanQrCodeViewModel model;

    public ScanQrCodeErrorHandler (ScanQrCodeViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        switch (kind) {
            case 0: {
                return ScanQrCodeViewModel.onTicketDetailError(model, (Throwable) obj); }
            default: {
                return ScanQrCodeViewModel.onVerifyTicketError(model, (Throwable) obj); }
        }
    }
}
