/*
 * Holds app-wide constants and some mutable in-memory values: string keys, bizType values, push
 * type names, CN/OVERSEAS page URL pairs, and a Glide Referer header chosen by
 * VersionManager.isCnVersion(). Const values are inlined into callers at compile time. The var
 * fields are process-wide shared state.
 */
package com.welrirel.domon.common

import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVOData
import com.welrirel.domon.utils.VersionManager

object AppConstants {
    /**
     * Evaluated once, when AppConstants is first initialized, so a later change in isCnVersion()
     * does not switch the header. It reads REFERER_CN and REFERER_OVERSEAS, which are declared
     * below; this works only because they are const and inlined, since a plain val there would
     * still be null at this point.
     */
    val REFERER: Headers = if (VersionManager.isCnVersion()) {
        LazyHeaders.Builder().apply {
            addHeader("Referer", REFERER_CN)
        }.build()
    } else {
        LazyHeaders.Builder().apply {
            addHeader("Referer", REFERER_OVERSEAS)
        }.build()
    }
    const val EXTRA_HTML_URL = "extra_html_url"
    const val EXTRA_TITLE = "extra_html_title"

    const val QUESTIONNAIRE_SHOW_NUMBER = "questionnaire_show_number"
    const val DREAM_SHOW_NUMBER = "dream_show_number"

    const val PREF_NAME = "TodayExecutionPrefs"
    const val START_DRAW_DREAM = "start_draw_dream"
    const val STUDY_DRAW_DREAM = "study_draw_dream"
    const val DRAW_DREAM_NEW_TIME = "draw_dream_new_time"
    const val DREAM_NEW_LABEL = "dream_new_label"

    const val FIRST_OPEN_XMAS = "first_open_xmas"

    const val BIZ_TYPE = "bizType"

    const val BIZ_TYPE_ROBOT_AVATAR = "robot_avatar"
    const val BIZ_TYPE_USER_AVATAR = "user_avatar"
    const val BIZ_TYPE_BRAIN_INNOVATE = "brain_innovate"

    /**
     * Pages come in CN/OVERSEAS pairs for callers to choose between; OFFICIAL_WEBSITE has a single
     * entry.
     */
    const val PRIVACY_CN = "https://h5.companion-cn.example/privacy.html"
    const val PRIVACY_OVERSEAS = "https://h5.companion-intl.example/privacy.html"
    const val TERMS_CN = "https://h5.companion-cn.example/terms.html"
    const val TERMS_OVERSEAS = "https://h5.companion-intl.example/terms.html"
    const val QUESTION_CN = "https://h5.companion-cn.example/question.html"
    const val QUESTION_OVERSEAS = "https://h5.companion-intl.example/question.html"
    const val APP_DOWNLOAD_URL_CN = "https://download.companion-cn.example"
    const val APP_DOWNLOAD_URL_OVERSEAS = "https://download.companion-intl.example/"
    const val OFFICIAL_WEBSITE = "https://companion-intl.example"
    const val CHARGE_CN = "https://h5.companion-cn.example/charging.html"
    const val CHARGE_OVERSEAS = "https://h5.companion-intl.example/charging.html"
    const val MANUAL_CN = "https://h5.companion-cn.example/manual.html"
    const val MANUAL_OVERSEAS = "https://h5.companion-intl.example/manual.html"
    const val WARRANTY_CN = "https://h5.companion-cn.example/warranty.html"
    const val WARRANTY_OVERSEAS = "https://h5.companion-intl.example/warranty.html"

    const val REFERER_CN = "https://companion-cn.example"
    const val REFERER_OVERSEAS = "https://companion-intl.example"

    const val DEFAULT_POOL_CODE = "P_default"
    const val PUSH_NEW_DREAM = "new_dream"
    const val PUSH_POINT_LIMIT = "point_limit"
    const val PUSH_ROBOT_UPGRADE = "robot_upgrade"
    const val PUSH_ANDROID_UPGRADE: String = "android_upgrade"
    const val PUSH_CONTENT_EXTRA_VO: String = "pushContentExtraVO"

    /**
     * The vars below live only in memory and are shared by every reader of AppConstants; nothing
     * here persists them, so each new process starts from these defaults.
     */
    var eyeCode: String = "E_default"
    /**
     * One list instance is shared: mutating it is seen by every reader, while assigning a new list
     * replaces it for all of them.
     */
    var newDrawDreamList: ArrayList<String> = arrayListOf()

    var uploadImg: Boolean = false
    var isFirstStart: Boolean = true

    var deleteDreamEntityList: ArrayList<BasicRobotDreamResponseVOData> = arrayListOf()


}
