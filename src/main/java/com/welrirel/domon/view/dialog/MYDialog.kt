/*
 * A general-purpose full-screen confirm dialog whose title, message, button labels and cancel
 * visibility the caller sets before showing. Cancel dismisses by default. setCancelListener and
 * setConformListener wrap a caller listener with dismissal in opposite orders: cancel closes
 * first, while confirm runs the listener first, so that listener still sees an open dialog.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogCommonBinding
import org.apache.commons.lang3.StringUtils

/**
 * 全局弹窗
 */
class MYDialog(context: Context) : Dialog(context, R.style.TranslucentDialogTheme) {

    var binding = DialogCommonBinding.inflate(layoutInflater)

    init {
        binding = DialogCommonBinding.inflate(layoutInflater)
        window?.let {
            it.attributes = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
    }

    /**
     * Replaces the dismiss-only handler set in init; the dialog is already closed when the
     * listener runs.
     */
    fun setCancelListener(listener: View.OnClickListener) {
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
                listener.onClick(it)
            }
        }
    }

    /**
     * The listener runs while the dialog is still showing, and dismiss follows it.
     */
    fun setConformListener(listener: View.OnClickListener) {
        binding.apply {
            tvConfirm.setOnClickListener {
                listener.onClick(it)
                dismiss()
            }
        }
    }

    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }

    fun setContentText(content: String) {
        if (StringUtils.isEmpty(content)) {
            // Empty content hides tvContent entirely. Once hidden, it stays GONE, because the
            // non-empty branch only sets text.
            binding.tvContent.visibility = View.GONE
        } else
            binding.tvContent.text = content
    }

    fun setCancelBtnText(cancel: String) {
        binding.tvCancel.text = cancel
    }

    fun setConformBtnText(conform: String) {
        binding.tvConfirm.text = conform
    }

    fun setCancelShow(isShow: Boolean) {
        // GONE, not INVISIBLE, so the cancel button gives up its space in the layout.
        binding.tvCancel.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun dismissOnClick(dialog: MYDialog, v: View) = dialog.dismiss()

        @JvmStatic fun cancelListenerWrapper(listener: View.OnClickListener, dialog: MYDialog, v: View) {
            dialog.dismiss()
            listener.onClick(v)
        }

        @JvmStatic fun conformListenerWrapper(listener: View.OnClickListener, dialog: MYDialog, v: View) {
            listener.onClick(v)
            dialog.dismiss()
        }
    }
}
