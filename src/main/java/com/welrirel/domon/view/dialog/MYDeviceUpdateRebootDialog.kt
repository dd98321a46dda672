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
        // Back and outside touches are ignored, so tvCancel or the confirm listener must close it.
        setCancelable(false)
        binding.tvCancel.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }

    fun setListener(listener: View.OnClickListener) {
        // Closes the dialog if it is already showing. The confirm listener itself never dismisses.
        dismiss()
        binding.tvConfirm.setOnClickListener(listener)
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun dismissOnClick(dialog: MYDeviceUpdateRebootDialog, v: View) = dialog.dismiss()
    }
}
