package com.welrirel.domon.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument Kotlin function that casts its argument to Throwable and hands it, with
 * the stored XmasViewModel, to one of four static error handlers selected by kind.
 */
public final class XmasErrorHandler implements Function1 {
    public final int kind;
    public final XmasViewModel model;

    public XmasErrorHandler (XmasViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        switch (kind) {
            case 0: {
                return XmasViewModel.handleTrackError(model, (Throwable) obj); }
            case 1: {
                return XmasViewModel.handleConfigError(model, (Throwable) obj); }
            case 2: {
                return XmasViewModel.handleChallengePowerListError(model, (Throwable) obj); }
            // Kind 3 and every value outside 0 to 2 reach the claim-reward handler.
            default: {
                return XmasViewModel.handleChallengeClaimRewardError(model, (Throwable) obj); }
        }
    }
}
