/*
 * Displays an awarded eye. show() loads the prize image and name from the activity each time the
 * dialog appears, and the confirm button simply dismisses it. The prize must be set on the
 * activity before show() for anything to appear.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welrirel.domon.R
import com.welrirel.domon.activity.ChristmasMonthActivity
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.databinding.DialogXmasShowAwardBinding
import com.welrirel.domon.utils.DisplayUtil
import com.bumptech.glide.load.model.GlideUrl as RefererImageUrl

class XmasShowAwardDialog(val activity: ChristmasMonthActivity) : Dialog(activity, R.style.TranslucentDialogTheme) {
    lateinit var binding: DialogXmasShowAwardBinding

    init {
        binding = DialogXmasShowAwardBinding.inflate(layoutInflater)
        binding = DialogXmasShowAwardBinding.inflate(layoutInflater)
        // Both dimensions match the parent so the translucent theme covers the whole screen.
        window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
        setContentView(binding.root)
    }

    fun setOnListener(listener: View.OnClickListener) {

    }

    override fun show() {
        super.show()

        // With no prize on the activity, the image and name keep whatever they held before. The
        // image request carries the AppConstants.REFERER headers and rounded corners of 7dp
        // converted to pixels.
        activity.prize?.let { prize ->
            Glide.with(context)
                .load(RefererImageUrl(prize.appResEye, AppConstants.REFERER))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 7f)))).into(binding.ivEye)
            binding.tvEyeName.text = prize.resName
        }
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        /**
         * Closes at once with no exit animation, the same as the confirm button.
         */
        @JvmStatic fun onConfirmClick(dialog: XmasShowAwardDialog, v: View) = dialog.dismiss()
    }
}
