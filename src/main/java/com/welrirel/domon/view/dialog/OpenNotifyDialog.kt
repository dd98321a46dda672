/*
 * Asks whether to allow robot message pushes, in a full-screen dialog that back and outside
 * touches cannot close. Both buttons are wired only by setOnListener, so it must be called before
 * showing, or the user has no way to close the dialog.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogNotifyBinding

/**
 * 允许机器人消息推送弹框
 */
class OpenNotifyDialog(context: Context) :
    Dialog(context, R.style.TranslucentDialogTheme) {
    var binding: DialogNotifyBinding =
        DialogNotifyBinding.inflate(layoutInflater)

    init {
        binding = DialogNotifyBinding.inflate(layoutInflater)
        window?.let {
            it.attributes = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        setContentView(binding.root)
        setCancelable(false)
    }

    fun setOnListener(listener: View.OnClickListener) {
        // Both buttons dismiss first and then pass themselves to the same listener, which tells
        // confirm from cancel by the view it receives.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            listener.onClick(it)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            listener.onClick(it)
        }
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        /**
         * Same close-then-notify order as the button handlers.
         */
        @JvmStatic fun confirmAndDismiss(dialog: OpenNotifyDialog, listener: View.OnClickListener, v: View) {
            dialog.dismiss()
            listener.onClick(v)
        }

        @JvmStatic fun cancelAndDismiss(dialog: OpenNotifyDialog, listener: View.OnClickListener, v: View) {
            dialog.dismiss()
            listener.onClick(v)
        }
    }
}
