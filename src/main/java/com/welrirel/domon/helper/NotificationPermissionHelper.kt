/*
 * Checks whether the app may show notifications and, if not, lets the user change that in system
 * settings; no runtime permission is requested here.
 */
package com.welrirel.domon.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationPermissionHelper {

    fun checkNotificationStatus(context: Context): Boolean {
        // False when the user has switched off notifications for the whole app.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Opens the app's notification settings, where the user turns notifications on.
     */
    fun requestNotificationPermission(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        )
    }
}
