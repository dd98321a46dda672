/*
 * Posts a local notification on a fixed channel and chooses the activity it opens. The optional
 * extra JSON is parsed into a PushContentExtraVO, and its templateType picks the target activity.
 * The parsed object is attached to the launch Intent, and each notification gets a PendingIntent
 * with its own request code.
 */
package com.welrirel.domon.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.welrirel.domon.activity.AboutUsActivity
import com.welrirel.domon.activity.MainActivity
import com.welrirel.domon.model.common.PushContentExtraVO

object NotifyUtil {

    /**
     * The extra argument may be null or empty; either one leaves pushContentExtraVO null.
     */
    fun createNotification(context: Context, title: String, content: String, extra: String? = "") {
        val smallIcon = context.applicationInfo.icon // 使用应用图标作为通知小图标
        val channelId = "jpush_notification_channel" // 创建通知渠道
        val channelName = "\u63a8\u9001\u901a\u77e5"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(channelId, channelName, importance)
        // Creating a channel whose id already exists does not reset the user's settings, so this
        // is safe to repeat on every call.
        notificationManager.createNotificationChannel(channel)

        // Gson throws if extra is not valid JSON for PushContentExtraVO. Nothing here catches
        // that, so the notification would not be posted.
        val pushContentExtraVO = if (!extra.isNullOrEmpty()) {
            Gson().fromJson<PushContentExtraVO>(extra, PushContentExtraVO::class.java)
        } else {
            null
        }

        // 创建点击通知后要执行的 Intent
        val notificationIntent: Intent = when (pushContentExtraVO?.templateType) {
            "new_dream" -> {
                Intent(context, MainActivity::class.java)
            }

            "point_limit" -> {
                Intent(context, MainActivity::class.java)
            }

            "robot_upgrade" -> {
                Intent(context, MainActivity::class.java)
            }

            "android_upgrade" -> {
                Intent(context, AboutUsActivity::class.java)
            }

            else -> {
                Intent(context, MainActivity::class.java)

            }
        }
        // NEW_TASK is required to start an activity from a non-activity context. SINGLE_TOP reuses
        // an instance already on top, which then receives the intent through onNewIntent.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // When no extra was given, a null value is stored under this key.
        notificationIntent.putExtra("pushContentExtraVO", pushContentExtraVO) // 添加参数到 Intent 中
        // Each notification uses its own id as request code, so notifications that target the same
        // activity keep separate PendingIntents, each with its own extras.
        // FLAG_IMMUTABLE is required on Android 12 and later.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // 创建通知
        val builder = NotificationCompat.Builder(context, channelId) // 设置通知小图标、标题、内容、点击事件等属性
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        val time = System.currentTimeMillis()
        builder.setWhen(time) // 设置通知时间
        val notification = builder.build()
        // 发送通知
        notificationManager.notify(notificationId, notification)
    }
}
