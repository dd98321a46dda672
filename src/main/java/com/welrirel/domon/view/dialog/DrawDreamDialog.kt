/*
 * Makes the user tick a read mark for the agreement before confirm is enabled, in a full-screen
 * dialog that the back key and outside taps cannot cancel. Tapping the mark toggles its selection,
 * copies it into isReadAgreement, and enables confirm only while it is selected. show() clears the
 * mark and disables confirm on every display. The title names the current robot from SpManager and
 * is refreshed on every window focus change. The companion repeats the click handlers as static
 * calls for Java.
 */
package com.welrirel.domon.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogDrawDreamBinding
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.VersionManager

@SuppressLint("SetTextI18n")
class DrawDreamDialog(context: Context) : Dialog(context, R.style.TranslucentDialogTheme) {

    fun setOnListener(listener: View.OnClickListener) {
        binding.tvConfirm.setOnClickListener { listener.onClick(it) }
    }

    var binding: DialogDrawDreamBinding = DialogDrawDreamBinding.inflate(layoutInflater)

    init {
        // Window sizing changes only the window, so doing it before the binding is re-inflated
        // does not affect the views.
        val dialogWindow: Window? = getWindow()

        //获得窗体的属性
        val lp: WindowManager.LayoutParams? = dialogWindow?.getAttributes()
        //设置窗口高度为充满全屏
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置窗口宽度为充满全屏
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        //将属性设置给窗体
        dialogWindow?.setAttributes(lp)
        binding = DialogDrawDreamBinding.inflate(layoutInflater)

        binding.tvCancel.setOnClickListener({
            dismiss()
        })
        binding.ivRead.setOnClickListener({
            // The selected state is the single source: the field and the confirm state are both
            // copied from it after the toggle.
            binding.ivRead.isSelected = !binding.ivRead.isSelected
            isReadAgreement = binding.ivRead.isSelected
            binding.tvConfirm.isEnabled = isReadAgreement
        })
        setContentView(binding.root)

        setCancelable(false)

        /**
         * 隐私政策跳转
         */
        binding.tvEnterPrivacyPolicy.setOnClickListener {
            CommonUtils.startHtml(context,
                    context.getString(R.string.privacy_policy), if (VersionManager.isCnVersion()) "https://cn.app.example/privacy.html" else "https://app.example/privacy.html")
        }

        // The title is filled here, and again on focus changes, so a nickname changed elsewhere
        // appears when the dialog's focus changes.
        binding.tvTitle.text = String.format(context.getString(R.string.dream_first_pop_up_titles), "${SpManager.getCurrentRobot().nickname}")

        // Each level is null-checked, so with no window or observer the title is set only once,
        // above.
        val window = this.window
        if (window != null) {
            val decorView = window.decorView
            if (decorView != null) {
                val viewTreeObserver = decorView.viewTreeObserver
                if (viewTreeObserver != null) {
                    // hasFocus is ignored, so the title is rebuilt on both gaining and losing
                    // focus.
                    viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
                        binding.tvTitle.text = String.format(context.getString(R.string.dream_first_pop_up_titles), "${SpManager.getCurrentRobot().nickname}")
                    }
                }
            }
        }
    }

    /**
     * Declared after init, so this initializer runs after the init block. Init assigns the field
     * only inside click lambdas, which run later, so no value is lost.
     */
    var isReadAgreement = false

    /**
     * Runs after super.show(), so every display, including a reopening, starts unticked with
     * confirm off.
     */
    override fun show() {
        super.show()
        binding.ivRead.isSelected = false
        binding.tvConfirm.isEnabled = false
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun onCancelClick(dialog: DrawDreamDialog, v: View) = dialog.dismiss()

        @JvmStatic fun onConfirmClick(listener: View.OnClickListener, v: View) = listener.onClick(v)

        /**
         * Same toggle as the in-dialog read mark, kept in step with the field and confirm state.
         */
        @JvmStatic fun onReadClick(dialog: DrawDreamDialog, v: View) {
            dialog.binding.ivRead.isSelected = !dialog.binding.ivRead.isSelected
            dialog.isReadAgreement = dialog.binding.ivRead.isSelected
            dialog.binding.tvConfirm.isEnabled = dialog.isReadAgreement
        }

        /**
         * Opens the same version-specific privacy page as the link inside the dialog.
         */
        @JvmStatic fun onPrivacyPolicyClick(context: Context, v: View) {
            CommonUtils.startHtml(context,
                    context.getString(R.string.privacy_policy), if (VersionManager.isCnVersion()) "https://cn.app.example/privacy.html" else "https://app.example/privacy.html")
        }
    }
}
