/*
 * Shows the reward won in the Christmas activity. show() fills the eye image, its name and the
 * streak text from the activity's prize and challenge config. The use button opens EyeActivity
 * with the prize's mqttOrder as the eyeCode extra. The dialog reads that state from the activity
 * each time it is shown, so prize and config must be set on the activity before show() for them to
 * appear.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welrirel.domon.R
import com.welrirel.domon.activity.ChristmasMonthActivity
import com.welrirel.domon.activity.EyeActivity
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.databinding.DialogXmasGetAwardBinding
import com.welrirel.domon.utils.DisplayUtil
import com.bumptech.glide.load.model.GlideUrl as RefererImageUrl

class XmasGetAwardDialog(val activity: ChristmasMonthActivity) : Dialog(activity, R.style.TranslucentDialogTheme) {
    lateinit var binding: DialogXmasGetAwardBinding

    init {
        binding = DialogXmasGetAwardBinding.inflate(layoutInflater)
        binding = DialogXmasGetAwardBinding.inflate(layoutInflater)
        window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // This default handler lasts only until setOnListener is called, which replaces it with
        // the caller's listener.
        binding.tvUse.setOnClickListener {
            val prize = activity.prize
            // If prize is null, the safe call yields null and toString turns it into the text
            // "null", which EyeActivity then receives as eyeCode.
            val eyeCode = prize?.mqttOrder.toString()
            // 跳转到EyeActivity，查看获得的眼型
            val intent = Intent(context, EyeActivity::class.java).apply {
                putExtra("eyeCode", eyeCode)
            }
            context.startActivity(intent)
        }
        setContentView(binding.root)
    }

    fun setOnListener(listener: View.OnClickListener) {
        binding.tvUse.setOnClickListener {
            listener.onClick(it)
        }
    }

    /**
     * The views are filled on every show, after super.show(), so a dialog shown again picks up the
     * activity's current prize and config.
     */
    override fun show() {
        super.show()
        // The image is requested with the headers from AppConstants.REFERER and given rounded
        // corners of 7dp converted to pixels. Without a prize, the image and name keep their
        // earlier or layout content.
        activity.prize?.let { prize ->
            Glide.with(context)
                .load(RefererImageUrl(prize.appResEye, AppConstants.REFERER))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 7f)))).into(binding.ivEye)
            binding.tvEyeName.text = prize.resName
        }
        // dailyContinueDay is turned into a string before formatting, so the format string
        // receives it as text.
        activity.challengeConfigResponseVO?.let { challengeConfigResponseVO ->
            binding.tvContent.text = String.format(activity.getString(R.string.xmas_activity_award_got_tip2), challengeConfigResponseVO.dailyContinueDay.toString())
        }
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun onCancelClick(dialog: XmasGetAwardDialog, v: View) = dialog.dismiss()

        /**
         * Repeats the default use handler so Java listeners get the same navigation, including the
         * null-prize case.
         */
        @JvmStatic fun onUseClick(dialog: XmasGetAwardDialog, v: View) {
            val eyeCode = dialog.activity.prize?.mqttOrder.toString()
            dialog.context.startActivity(Intent(dialog.context, EyeActivity::class.java).apply {
                putExtra("eyeCode", eyeCode)
            })
        }

        @JvmStatic fun dispatchClick(listener: View.OnClickListener, v: View) = listener.onClick(v)
    }
}
