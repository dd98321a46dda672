/*
 * Handles push SDK callbacks, and only the opened-notification callback does more than delegate to
 * the superclass. When a notification is tapped, its extras JSON is parsed into a
 * PushContentExtraVO, its templateType picks the activity to open, and the parsed object is
 * attached to the launch intent under the key "pushContentExtraVO".
 */
package com.welrirel.domon

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationCustomButton
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.google.gson.Gson
import com.welrirel.domon.activity.AboutUsActivity
import com.welrirel.domon.activity.MainActivity
import com.welrirel.domon.model.common.PushContentExtraVO

/**
 * 描述　 : 消息点击跳转
 */
class JPushReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageOpened(context, notificationMessage)
        val notificationExtras = notificationMessage?.notificationExtras
        var intent = Intent(context, MainActivity::class.java)

        // Null or empty extras give a null object, which lands in the when below as the no-match
        // case; Gson throws on malformed JSON.
        val pushContentExtraVO = if (notificationExtras.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(notificationExtras, PushContentExtraVO::class.java)
        }

        // Only "android_upgrade" changes the target, to AboutUsActivity; the other three listed
        // types, unknown types and a null object all open MainActivity.
        when (pushContentExtraVO?.templateType) {
            "new_dream"     -> intent = Intent(context, MainActivity::class.java)
            "robot_upgrade" -> intent = Intent(context, MainActivity::class.java)
            "point_limit"   -> intent = Intent(context, MainActivity::class.java)
            "android_upgrade" -> intent = Intent(context, AboutUsActivity::class.java)
        }

        // AboutUsActivity reads this back with getSerializableExtra under the same key, and the
        // value may be null.
        intent.putExtra("pushContentExtraVO", pushContentExtraVO)
        // NEW_TASK is needed because a receiver context is not an activity; with SINGLE_TOP, an
        // instance already on top gets the intent through onNewIntent instead of a new instance.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        context?.startActivity(intent)
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)

    }

    override fun onNotifyButtonClick(context: Context?, notificationCustomButton: NotificationCustomButton?) {
        super.onNotifyButtonClick(context, notificationCustomButton)

    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)

    }

}
