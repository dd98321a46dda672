/*
 * Watches the default network and reacts to reconnects. On a new connection it starts
 * MqttConnectTask on a fresh thread and posts a DeviceListUpdateEvent, and on loss it clears
 * MqttHelper.userMqtt. startMonitoring registers the callback and stopMonitoring removes it.
 */
package com.welrirel.domon.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.welrirel.domon.component.MqttConnectTask;
import com.welrirel.domon.helper.LogHelper;
import com.welrirel.domon.helper.MqttHelper;
import com.welrirel.domon.manager.EventBusManager;

import org.greenrobot.eventbus.EventBus;

public class NetworkMonitor {

    /**
     * Stays true until the first onAvailable has been skipped.
     */
    private boolean isFirst = true;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    public void startMonitoring(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network at start, the next onAvailable is a real connect, so it must not
        // be skipped.
        if (connectivityManager.getActiveNetwork() == null) {
            isFirst = false;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // The first callback reports the network already present at registration
                if (isFirst) {
                    isFirst = false;
                } else {
                    LogHelper.d("Network connected");
                    // Runs the connect work on a new thread each time, so the network callback
                    // thread is not blocked.
                    new Thread(new MqttConnectTask()).start();
                    EventBus.getDefault().post(new EventBusManager.DeviceListUpdateEvent());
                }
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
                // Only logs; gaining internet capability does not start a reconnect.
                boolean hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                if (hasInternet) {
                    LogHelper.d("Network is now fully functional");
                }
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                LogHelper.d("Network disconnected");
                // Drops the shared MQTT client reference, and the next onAvailable starts a new
                // connect task.
                MqttHelper.userMqtt = null;
            }
        };

        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public void stopMonitoring() {
        // Guards against a call made before startMonitoring, when both fields are still null.
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

}
