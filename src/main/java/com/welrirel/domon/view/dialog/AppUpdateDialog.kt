/*
 * Shows a full-screen dialog, built from a view-binding layout, that the back key and outside taps
 * cannot cancel. The caller wires its confirm view with setOnListener after construction. The init
 * block inflates the layout a second time and sets that copy as content, so the binding field and
 * the views on screen match. The companion forwards a click to a listener by a static call for
 * Java.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogAppUpdateBinding

class AppUpdateDialog(context: Context) : Dialog(context, R.style.TranslucentDialogTheme) {

    fun setOnListener(listener: View.OnClickListener) {
        binding.tvConfirm.setOnClickListener { listener.onClick(it) }
    }

    var binding: DialogAppUpdateBinding = DialogAppUpdateBinding.inflate(layoutInflater)

    init {
        binding = DialogAppUpdateBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setCancelable(false)
        // With no window, lp stays null and the sizing step is skipped.
        val dialogWindow = getWindow()

        //获得窗体的属性
        val lp: WindowManager.LayoutParams? = dialogWindow?.getAttributes()
        //设置窗口高度为充满全屏
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        //设置窗口宽度为充满全屏
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        //将属性设置给窗体
        dialogWindow?.setAttributes(lp)
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        /**
         * Forwards only to the listener and leaves the dialog open, so any dismiss must happen
         * inside the listener.
         */
        @JvmStatic fun onConfirmClick(listener: View.OnClickListener, v: View) = listener.onClick(v)
    }
}
