package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogDeviceUpdateRebootBinding

/**
 * 机器人重新升级弹窗
 */
class MYDeviceUpdateRebootDialog(
    context: Context
) : Dialog(context, R.style.TranslucentDialogTheme) {

    var binding = DialogDeviceUpdateRebootBinding.inflate(layoutInflater)

    init {
        binding = DialogDeviceUpdateRebootBinding.inflate(layoutInflater)
        // Back and outside touches are ignored; only tvCancel or tvConfirm closes it.
        setCancelable(false)
        binding.tvCancel.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }

    fun setListener(listener: View.OnClickListener) {
        // Closes the dialog on confirm, then runs the given listener.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            listener.onClick(it)
        }
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun dismissOnClick(dialog: MYDeviceUpdateRebootDialog, v: View) = dialog.dismiss()
    }
}
