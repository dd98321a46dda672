/*
 * Shows a full-screen questionnaire prompt that cannot be cancelled. The constructor inflates the
 * layout, sizes the window, makes the close icon dismiss the dialog and sets the tip text. The
 * confirm button does nothing until a caller passes a listener to setOnListener.
 */
package com.welrirel.domon.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogQuestionnaireBinding
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.DisplayUtil

@SuppressLint("SetTextI18n")
class QuestionnaireDialog(context: Context) : Dialog(context, R.style.TranslucentDialogTheme) {
    lateinit var binding: DialogQuestionnaireBinding

    init {
        binding = DialogQuestionnaireBinding.inflate(layoutInflater)
        binding = DialogQuestionnaireBinding.inflate(layoutInflater)
        // The window is stretched to match the parent in both directions so the translucent theme
        // covers the whole screen.
        window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        setContentView(binding.root)
        // With cancelable off, the back key and outside touches leave the dialog open; the close
        // icon is the built-in way out.
        setCancelable(false)

        binding.tvContent.text = context.getString(R.string.cocreation_popup_tip2)
        if (CommonUtils.getLanguageCode() == 1 || CommonUtils.getLanguageCode() == 4 || CommonUtils.getLanguageCode() == 5) {
            // these languages need a taller dialog background
            binding.llDialogBg.layoutParams.height = DisplayUtil.dp2px(context, 350f)
            // The height is changed on the existing params object in place, so requestLayout is
            // needed for the view to measure again with 350dp converted to pixels.
            binding.llDialogBg.requestLayout()
        }
    }

    private fun isTraditionalChinese(): Boolean {
        val locale = context.resources.configuration.locales[0]
        return locale.language == "zh"
    }

    /**
     * The dialog does not dismiss itself on confirm; whether it closes is left to the given
     * listener, which receives the confirm view.
     */
    fun setOnListener(listener: View.OnClickListener) {
        binding.tvConfirm.setOnClickListener {
            listener.onClick(it)
        }
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun onCloseClick(dialog: QuestionnaireDialog, v: View) = dialog.dismiss()

        @JvmStatic fun dispatchClick(listener: View.OnClickListener, v: View) = listener.onClick(v)
    }
}
