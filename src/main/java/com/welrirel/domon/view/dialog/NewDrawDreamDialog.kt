/*
 * Shows a first-time dream prompt whose title is a string resource formatted with the current
 * robot's nickname. Back and outside touches are ignored, tvCancel dismisses, and tvConfirm does
 * nothing until setOnListener supplies a listener.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogGoDrawDreamBinding
import com.welrirel.domon.manager.SpManager

/**
 * 第一次圆梦弹框
 */
class NewDrawDreamDialog(context: Context) :
    Dialog(context, R.style.TranslucentDialogTheme) {
    var binding: DialogGoDrawDreamBinding =
        DialogGoDrawDreamBinding.inflate(layoutInflater)

    init {
        binding = DialogGoDrawDreamBinding.inflate(layoutInflater)
        window?.let { it ->
            it.attributes = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        setContentView(binding.root)
        setCancelable(false)
        // The nickname is read from SpManager once, when the dialog is constructed, not when it is
        // shown.
        binding.tvTitle.text =
            context.getString(R.string.dream_new_pop_up_titles).format(SpManager.getCurrentRobot().nickname)
    }

    fun setOnListener(listener: View.OnClickListener) {
        // Confirm does not dismiss; the listener must close the dialog if it should go away.
        binding.tvConfirm.setOnClickListener {
            listener.onClick(it)
        }

    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun dismissOnClick(dialog: NewDrawDreamDialog, v: View) = dialog.dismiss()

        @JvmStatic fun invokeClickListener(listener: View.OnClickListener, v: View) = listener.onClick(v)
    }
}
