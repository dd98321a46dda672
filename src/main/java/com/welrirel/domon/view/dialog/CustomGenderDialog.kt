/*
 * Asks the user for free-text gender input in a full-screen dialog whose confirm view is enabled
 * only while the text field holds input. After init, the text field is reached two ways, through
 * the binding and through etWelrirelGender, which point at the same view. setOnListener makes
 * confirm re-check for empty text and show a toast instead of calling the listener, and makes
 * cancel dismiss. Confirm never dismisses by itself. The companion repeats both handlers as static
 * calls for Java.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogCustomGenderBinding
import com.welrirel.domon.helper.ToastHelper

class CustomGenderDialog(context: Context) : Dialog(context, R.style.TranslucentDialogTheme) {

    fun setOnListener(listener: View.OnClickListener) {
        binding.tvConfirm.setOnClickListener {
            // This check is independent of the enabled state, which the watcher updates only after
            // the first text change. An empty field stops here with the edit_empty toast, so the
            // listener sees only non-empty input.
            if ("${etWelrirelGender?.text}".isEmpty()) {
                ToastHelper.showShort(context.getString(R.string.edit_empty))
                return@setOnClickListener
            }
            listener.onClick(it)
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    var binding: DialogCustomGenderBinding = DialogCustomGenderBinding.inflate(layoutInflater)

    var  etWelrirelGender: EditText? = null

    init {
        binding = DialogCustomGenderBinding.inflate(layoutInflater)
        // Same EditText as binding.etWelrirelName; the confirm check reads it through this field.
        etWelrirelGender = binding!!.etWelrirelName
        val dialogWindow : Window? = getWindow()

        //获得窗体的属性
        val lp : WindowManager.LayoutParams? = dialogWindow?.getAttributes()
        //设置窗口高度为充满全屏
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置窗口宽度为充满全屏
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        //将属性设置给窗体
        dialogWindow?.setAttributes(lp)
        setContentView(binding.root)
        // The watcher is added once in init, so it stays for the life of the dialog and its views.
        binding.etWelrirelName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit: typing "a" enables confirm, and deleting back to ""
                // disables it.
                binding.tvConfirm.isEnabled = s.toString().isNotEmpty()
            }

        })
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun onCancelClick(dialog: CustomGenderDialog, v: View) = dialog.dismiss()

        /**
         * Same empty check as setOnListener, but it reads the text through the given dialog.
         */
        @JvmStatic fun onConfirmClick(dialog: CustomGenderDialog, listener: View.OnClickListener, v: View) {
            if ("${dialog.etWelrirelGender?.text}".isEmpty()) {
                ToastHelper.showShort(dialog.context.getString(R.string.edit_empty))
                return
            }
            listener.onClick(v)
        }
    }
}
