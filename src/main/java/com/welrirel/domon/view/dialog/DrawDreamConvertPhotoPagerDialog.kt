/*
 * Lets the user enter a count of items to buy with points, shows the total cost, and enables
 * confirm only when the host activity's points cover it. It reads dream and totalPrizePoint from
 * the DrawDreamActivity at each check, so it needs that activity and not just any context. The
 * affordability test runs once in init for text already in the field and again after every edit.
 * show() then fills in the summary text. setOnListener rejects counts above 1000 with a toast, and
 * cancel only dismisses.
 */
package com.welrirel.domon.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.welrirel.domon.R
import com.welrirel.domon.activity.DrawDreamActivity
import com.welrirel.domon.databinding.DialogDrawDreamConvertPhotoPagerBinding
import com.welrirel.domon.helper.ToastHelper

class DrawDreamConvertPhotoPagerDialog(val activity: DrawDreamActivity) : Dialog(activity, R.style.TranslucentDialogTheme) {

    fun setOnListener(listener: View.OnClickListener) {
        binding.tvConfirm.setOnClickListener {
            // Counts above 1000 show a toast and skip the listener. An empty field passes through,
            // though confirm is disabled then. Nothing here dismisses the dialog after the
            // listener runs.
            if (binding.etNumber.text.toString().isNotEmpty() && binding.etNumber.text.toString().toLong() > 1000) {
                ToastHelper.showShort(context.getString(R.string.dream_details_pop_up_toast))
            } else {
                listener.onClick(it)
            }
        }
    }

    var binding: DialogDrawDreamConvertPhotoPagerBinding =
            DialogDrawDreamConvertPhotoPagerBinding.inflate(layoutInflater)

    init {
        binding = DialogDrawDreamConvertPhotoPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Unlike the sibling dialogs, this one closes on the back key and on outside taps.
        setCancelable(true)
        val dialogWindow: Window? = getWindow()

        //获得窗体的属性
        val lp: WindowManager.LayoutParams? = dialogWindow?.getAttributes()
        //设置窗口高度为包裹内容
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置窗口宽度为充满全屏
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        //将属性设置给窗体
        dialogWindow?.setAttributes(lp)
        // Checks text already in the field at creation, because the watcher reacts only to later
        // changes.
        if (binding.etNumber.text.toString().isNotEmpty()) {
            val totalPrizePoint = activity.totalPrizePoint
            // Cost per item falls back to 600 when dream or its cost is null; for example, 3 items
            // at 600 give 1800.
            val sum = binding.etNumber.text.toString().toLong() * ((activity.dream?.dreamCostPoint
                    ?: 600))
            // Enabling needs known points strictly above the sum and a non-zero count. With 1800
            // needed, 2000 points enable confirm, 1800 points do not, and a count of 0 never does.
            if (totalPrizePoint != null
                    && totalPrizePoint.toLong() > sum
                    && binding.etNumber.text.toString().toLong().toInt() != 0) {
                binding.tvNeedScore.setTextColor(context.getColor(R.color.black_222222))
                binding.tvConfirm.isEnabled = true
            } else {
                binding.tvNeedScore.setTextColor(Color.parseColor("#FF1F1F"))
                binding.tvConfirm.isEnabled = false
            }

            binding.tvNeedScore.text = "${sum}"
        } else {
            binding.tvConfirm.isEnabled = false
        }

        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Clearing the field disables confirm but leaves the last sum and its color on
                // screen.
                if (s.isNotEmpty()) {
                    val totalPrizePoint = activity.totalPrizePoint
                    val sum = s.toString().toLong() * (activity.dream?.dreamCostPoint
                            ?: 600)
                    if (totalPrizePoint != null
                            && totalPrizePoint.toLong() > sum
                            && s.toString().toLong().toInt() != 0) {
                        binding.tvNeedScore.setTextColor(context.getColor(R.color.black_222222))
                        binding.tvConfirm.isEnabled = true
                    } else {
                        binding.tvNeedScore.setTextColor(Color.parseColor("#FF1F1F"))
                        binding.tvConfirm.isEnabled = false
                    }
                    binding.tvNeedScore.text = "${sum}"
                } else {
                    binding.tvConfirm.isEnabled = false
                }
            }

        })

        // The cancel view only dismisses; no listener is told.
        binding.llCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Runs after super.show() and sets tvNeedScore to the single-item cost, replacing any sum
     * shown from init. The enabled state computed in init is not recomputed here.
     */
    override fun show() {
        super.show()
        val dream = activity.dream
        val totalPrizePoint = activity.totalPrizePoint
        binding.tvContent.text = java.lang.String.format(context.getString(R.string.dream_details_pop_up2_titles), dream?.dreamCostPoint.toString(), totalPrizePoint.toString())
        binding.tvNeedScore.text = "${dream?.dreamCostPoint}"
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun onCancelClick(dialog: DrawDreamConvertPhotoPagerDialog, v: View) = dialog.dismiss()

        @JvmStatic fun onConfirmClick(dialog: DrawDreamConvertPhotoPagerDialog, listener: View.OnClickListener, v: View) {
            val number = dialog.binding.etNumber.text.toString()
            // Same over-1000 check as setOnListener, reading the count through the given dialog.
            if (number.isNotEmpty() && number.toLong() > 1000) {
                ToastHelper.showShort(dialog.context.getString(R.string.dream_details_pop_up_toast))
            } else {
                listener.onClick(v)
            }
        }
    }
}
