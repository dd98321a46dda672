package com.welrirel.domon.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument Kotlin function that routes a Throwable to one of eighteen static error
 * handlers on MainViewModel. The kind given to the constructor selects the handler once and for
 * all, so one instance serves a single request type. The model stored alongside it is passed as
 * the first argument. Whatever the handler returns goes back unchanged to the caller.
 */
public final class MainErrorHandler implements Function1 {
    /**
     * Selector for the switch in invoke; values 0 to 16 map to distinct handlers, anything else to
     * the device token handler.
     */
    public final int kind;
    public final MainViewModel model;

    public MainErrorHandler (MainViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        // The argument is cast before each call, so a non-Throwable object raises
        // ClassCastException here, while null passes through to the handler.
        switch (kind) {
            case 0: {
                return MainViewModel.chargePrizePointError(model, (Throwable) obj); }
            case 1: {
                return MainViewModel.appLatestVersionError(model, (Throwable) obj); }
            case 2: {
                return MainViewModel.robotStatisticError(model, (Throwable) obj); }
            case 3: {
                return MainViewModel.previewError(model, (Throwable) obj); }
            case 4: {
                return MainViewModel.syncPointDataError(model, (Throwable) obj); }
            case 5: {
                return MainViewModel.modifyError(model, (Throwable) obj); }
            case 6: {
                return MainViewModel.postInteractionListError(model, (Throwable) obj); }
            case 7: {
                return MainViewModel.updateRobotIconError(model, (Throwable) obj); }
            case 8: {
                return MainViewModel.latestVersionError(model, (Throwable) obj); }
            case 9: {
                return MainViewModel.postPrizeListError(model, (Throwable) obj); }
            case 10: {
                return MainViewModel.existNewDreamError(model, (Throwable) obj); }
            case 11: {
                return MainViewModel.trackError(model, (Throwable) obj); }
            case 12: {
                return MainViewModel.probabilityError(model, (Throwable) obj); }
            case 13: {
                return MainViewModel.robotResetError(model, (Throwable) obj); }
            case 14: {
                return MainViewModel.modifyVersionError(model, (Throwable) obj); }
            case 15: {
                return MainViewModel.deviceLatestVersionError(model, (Throwable) obj); }
            case 16: {
                return MainViewModel.configError(model, (Throwable) obj); }
            default: {
                return MainViewModel.registerDeviceTokenError(model, (Throwable) obj); }
        }
    }
}
