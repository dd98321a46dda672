/*
 * Lets the user pick a date inside a fixed window around today and reports it as year, 1-based
 * month and day. The init block sets the picker's bounds. setConformListener wires confirm to
 * report the picked values and then dismiss. getDatePicker exposes the picker for further setup.
 * The companion's onConfirmClick does the same report-and-dismiss for Java callers.
 */
package com.welrirel.domon.view.dialog

import android.view.View
import android.app.Dialog
import android.content.Context
import android.widget.DatePicker
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogDateBinding
import java.util.Calendar
import java.util.Date

class DateDialog(context: Context) : Dialog(context, R.style.TranslucentDialogTheme) {
    var onClickListener: OnItemClickListener? = null

    fun getDatePicker(): DatePicker {
        return binding.dp
    }

    var binding = DialogDateBinding.inflate(layoutInflater)
    init {
        binding = DialogDateBinding.inflate(layoutInflater)

        // Lower bound is the first day of the month two months back, at the current time of day.
        // On 15 March this gives 1 January.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -2)
        calendar[Calendar.DAY_OF_MONTH] = 1
        val minDate = calendar.timeInMillis

        // Upper bound is the last day of next month. On 31 January, adding a month lands at the
        // end of February, and getActualMaximum keeps it at 28 or 29.
        calendar.time = Date()
        calendar.add(Calendar.MONTH, 1)
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val maxDate = calendar.getTimeInMillis()

        binding.dp.setMinDate(minDate)
        binding.dp.setMaxDate(maxDate)
        setContentView(binding.root)
    }



    fun setConformListener(onItemClickListener : OnItemClickListener) {
        binding.tvConfirm.setOnClickListener {
            // DatePicker months run 0 to 11, so adding 1 gives 1 to 12: picking December reports
            // 12.
            onItemClickListener.onConfirmClicked(binding.dp.year, binding.dp.month + 1, binding.dp.dayOfMonth)
            dismiss()
        }
    }

    /**
     * Adds nothing to the base show; the bounds set in init stay as they are.
     */
    override fun show() {
        super.show()

    }
    interface OnItemClickListener {
        fun onConfirmClicked(year: Int, month: Int, dayOfMonth: Int)
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun onConfirmClick(listener: OnItemClickListener, dialog: DateDialog, v: View) {
            listener.onConfirmClicked(dialog.binding.dp.year, dialog.binding.dp.month + 1, dialog.binding.dp.dayOfMonth)
            dialog.dismiss()
        }
    }
}
