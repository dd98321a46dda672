/*
 * Displays a full-screen dialog that cannot be cancelled and passes confirm clicks to one listener
 * given by the caller. The init block sizes the window before setting the content. It then sets
 * the re-inflated binding as content, and setOnListener later wires that same binding object. The
 * companion's onConfirmClick forwards a click without touching the dialog.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogBindSuccessBinding

class BindSuccessDialog(context: Context) : Dialog(context, R.style.TranslucentDialogTheme) {

    fun setOnListener(listener: View.OnClickListener) {
        binding.tvConfirm.setOnClickListener { listener.onClick(it) }
    }

    var binding: DialogBindSuccessBinding = DialogBindSuccessBinding.inflate(layoutInflater)

    init {
        binding = DialogBindSuccessBinding.inflate(layoutInflater)
        val dialogWindow = getWindow()

        //获得窗体的属性
        val lp: WindowManager.LayoutParams? = dialogWindow?.getAttributes()
        //设置窗口高度为充满全屏
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        //设置窗口宽度为充满全屏
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        //将属性设置给窗体
        dialogWindow?.setAttributes(lp)
        setContentView(binding!!.root)
        // Blocks cancelling by the back key and by outside taps, so closing is left to code such
        // as the confirm listener.
        setCancelable(false)
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        /**
         * Does not dismiss; the listener decides whether the dialog closes.
         */
        @JvmStatic fun onConfirmClick(listener: View.OnClickListener, v: View) = listener.onClick(v)
    }
}
