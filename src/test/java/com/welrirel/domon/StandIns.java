package com.welrirel.domon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.network.MYRetrofit;

import java.util.function.BooleanSupplier;

/** The stand-ins the app talks to, started once per test JVM on free ports of 127.0.0.1. */
public final class StandIns {
    private static int backendPort;

    private StandIns() {
    }

    public static synchronized void start() throws Exception {
        if (backendPort == 0) {
            backendPort = backend.Backend.start(0);
        }
        // each Robolectric sandbox has its own broker; this points mqtt.* at this one's again
        robot.Main.start(0, "http://127.0.0.1:" + backendPort);
        System.setProperty("app.base.url", "http://127.0.0.1:" + backendPort);
        ApiManager.reset();
        MYRetrofit.INSTANCE.reset();
    }

    /** Runs the main looper until the condition holds (network replies land on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
