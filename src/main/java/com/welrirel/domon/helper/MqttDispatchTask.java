/*
 * Runnable that defers one MQTT call for a topic and message, chosen by action: 0 reports a send
 * success, 1 reports a send failure, and any other value publishes with reconnect.
 */
package com.welrirel.domon.helper;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public final class MqttDispatchTask
        implements Runnable {
    public final int action;
    public final MqttMessage message;
    public final String topic;

    public MqttDispatchTask(String topic, int action, MqttMessage mqttMessage) {
        this.action = action;
        this.topic = topic;
        this.message = mqttMessage;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                MqttHelper.notifySendSuccess(this.topic, this.message);
                return;
            }
            case 1: {
                MqttHelper.notifySendFailure(this.topic, this.message);
                return;
            }
        }
        // Reached for every action other than 0 and 1, for example 2.
        MqttHelper.publishWithReconnect(this.topic, this.message);
    }
}
