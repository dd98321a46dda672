/*
 * Shows a full-screen, translucent points notice with one confirm button that only closes it.
 * Cancelable is left at the Dialog default, so back and outside touches close it as well.
 */
package com.welrirel.domon.view.dialog

import android.view.View
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogPointBinding

/**
 * 积分弹框
 */
class MYPointDialog(context: Context) : Dialog(context, R.style.TranslucentDialogTheme) {

    var binding = DialogPointBinding.inflate(layoutInflater)

    init {
        binding = DialogPointBinding.inflate(layoutInflater)
        window?.let {
            it.attributes = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // Confirm only dismisses; no caller callback is offered.
        binding.tvConfirm.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun dismissOnClick(dialog: MYPointDialog, v: View) = dialog.dismiss()
    }
}
