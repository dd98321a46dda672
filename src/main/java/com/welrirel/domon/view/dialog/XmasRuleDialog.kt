/*
 * Shows the rules of the Christmas activity with a scale-in and scale-out animation. The
 * constructor sizes the window, fills the time line from TimeUtils, and makes both the confirm
 * button and the container close the dialog through exitAnimation. show() then fills the duration,
 * reward and date lines from the activity's intent extras, re-centres the window and starts the
 * enter animation. Closing by either click waits for the exit animation to end before dismissing.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.welrirel.domon.R
import com.welrirel.domon.activity.ChristmasMonthActivity
import com.welrirel.domon.databinding.DialogXmasBinding
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.TimeUtils

class XmasRuleDialog(val activity: ChristmasMonthActivity) : Dialog(activity, R.style.TranslucentDialogTheme) {
    lateinit var binding: DialogXmasBinding

    init {
        binding = DialogXmasBinding.inflate(layoutInflater)
        binding = DialogXmasBinding.inflate(layoutInflater)
        window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            // Top gravity here holds only until show(), which replaces it with centre gravity.
            layoutParams.gravity = Gravity.TOP
            window.attributes = layoutParams
        }
        binding.tvConfirm.setOnClickListener {
            exitAnimation()
        }
        binding.llContainer.setOnClickListener {
            exitAnimation()
        }
        setContentView(binding.root)
        val time = TimeUtils.offsetToTimeString()
        // Language code 2 uses a format string that takes the time twice; every other code uses
        // one that takes it once.
        if (CommonUtils.getLanguageCode() == 2) {
            binding.tvTime.text = String.format(context.getString(R.string.xmas_activity_rules_comment51), time, time)
        } else {
            binding.tvTime.text = String.format(context.getString(R.string.xmas_activity_rules_comment5), time)
        }
    }

    private fun enterAnimation(){
        val animation = AnimationUtils.loadAnimation(context, R.anim.dialog_scale_show)
        binding.root.startAnimation(animation)
    }

    /**
     * dismiss runs from onAnimationEnd, so the content finishes scaling out before the window goes
     * away.
     */
    private fun exitAnimation(){
        val animation = AnimationUtils.loadAnimation(context, R.anim.dialog_scale_dismiss)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.root.startAnimation(animation)
    }

    fun setOnListener(listener: View.OnClickListener) {

    }

    override fun show() {
        super.show()
        // Missing extras fall back to 0, so both timestamps reach timestampToUtcDate as 0. A
        // missing resName is written as the text "null" by toString.
        val powerOnStartTimestamp = activity.intent.getIntExtra("powerOnStartTimestamp", 0)
        val powerOnEndTimestamp = activity.intent.getIntExtra("powerOnEndTimestamp", 0)
        val dailyDurationHour = activity.intent.getIntExtra("dailyDurationHour", 0)
        val dailyRewardPoint = activity.intent.getIntExtra("dailyRewardPoint", 0)
        val resName = activity.intent.getStringExtra("resName")
        val challengeConfigResponseVO = activity.challengeConfigResponseVO
        val prize = activity.prize


        var timestampToUtcDate = TimeUtils.timestampToUtcDate(powerOnStartTimestamp)
        var timestampToUtcDate1 = TimeUtils.timestampToUtcDate(powerOnEndTimestamp)
        binding.tvContent1.text = String.format(activity.getString(R.string.xmas_activity_rules_comment2), dailyDurationHour.toString(), dailyRewardPoint.toString())
        // The same start and end dates fill both the centre line and the bottom line; the bottom
        // line also takes the daily hours and the reward name.
        binding.tvCenterTime.text = String.format(activity.getString(R.string.xmas_activity_rules_comment4), timestampToUtcDate, timestampToUtcDate1)
        binding.tvTimeBottom.text = String.format(activity.getString(R.string.xmas_activity_rules_comment7), timestampToUtcDate, timestampToUtcDate1, dailyDurationHour.toString(), resName.toString())

        // Assigning window.attributes again after super.show() pushes centre gravity to the shown
        // window, together with the full-screen size.
        window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
        }

        // The scale-in starts last, after the texts and layout are set, so the animation runs on
        // the filled content.
        enterAnimation()
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        /**
         * Both handlers close through the exit animation, just as the built-in confirm and
         * container clicks do.
         */
        @JvmStatic fun onBackgroundClick(dialog: XmasRuleDialog, v: View) = dialog.exitAnimation()

        @JvmStatic fun onDismissClick(dialog: XmasRuleDialog, v: View) = dialog.exitAnimation()
    }
}
