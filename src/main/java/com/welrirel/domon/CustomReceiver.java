/*
 * Reads the JPush alert extra from each broadcast it receives and logs it under the CustomReceiver
 * tag, whatever the action.
 */
package com.welrirel.domon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CustomReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // This is null when the extra is absent, and the log line then reads "null".
        String message = intent.getStringExtra("cn.jpush.android.ALERT");

        Log.d("CustomReceiver", "Received message: " + message);

        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
        }
    }

}
