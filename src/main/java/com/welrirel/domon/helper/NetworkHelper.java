/*
 * Answers connectivity questions from ConnectivityManager's active network and reads the current
 * Wi-Fi SSID from WifiManager, using APP's context unless a context is passed in.
 */
package com.welrirel.domon.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.welrirel.domon.APP;

public class NetworkHelper {

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) APP.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null and the result is false rather than an exception.
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected() {
        return isWifiConnected(APP.getContext());
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A connected mobile network gives false; only an active, connected Wi-Fi network gives
        // true.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The SSID as the system reports it, in double quotes when it is valid UTF-8.
     */
    public static String getWifiSSID() {
        // Taken from the application context so the WifiManager is not tied to an activity.
        WifiManager manager = (WifiManager) APP.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager.getConnectionInfo().getSSID();
    }
}
