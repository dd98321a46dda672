/*
 * Shows an upgrade offer built from a BasicAppUpgradeVersionResponseVO: its content text and its
 * version prefixed with "V ", so version 2.3 shows "V 2.3". Back and outside touches are ignored,
 * so only tvCancel or the confirm listener can close it.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogDeviceUpdateBinding
import com.welrirel.domon.model.response.upgrade.BasicAppUpgradeVersionResponseVO

/**
 * 设备更新弹框
 */
class MYDeviceUpdateDialog(
    basicAppUpgradeVersionResponseVO: BasicAppUpgradeVersionResponseVO,
    context: Context
) : Dialog(context, R.style.TranslucentDialogTheme) {

    var binding = DialogDeviceUpdateBinding.inflate(layoutInflater)

    init {
        binding = DialogDeviceUpdateBinding.inflate(layoutInflater)
        binding.tvUpdateContent.text = basicAppUpgradeVersionResponseVO.content
        binding.tvVersion.text = "V " + basicAppUpgradeVersionResponseVO.version
        setCancelable(false)
        binding.tvCancel.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }

    fun setListener(listener: View.OnClickListener) {
        // Confirm does not dismiss; the dialog stays open unless the listener closes it.
        binding.tvConfirm.setOnClickListener(listener)
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun dismissOnClick(dialog: MYDeviceUpdateDialog, v: View) = dialog.dismiss()
    }
}
