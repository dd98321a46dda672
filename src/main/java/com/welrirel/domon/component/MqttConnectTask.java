/*
 * Runnable whose every run calls MqttHelper.asyncConnectAndSubscribe.
 */
package com.welrirel.domon.component;

import com.welrirel.domon.helper.MqttHelper;

public final class MqttConnectTask implements Runnable {

    @Override
    public final void run() {
        MqttHelper.asyncConnectAndSubscribe();
    }
}
