/*
 * Lets the user pick a year and month between the current robot's creation time and today with two
 * NumberPickers, then reports the choice through OnItemClickListener. The constructor sets the
 * year range and the first month list. The year listener rebuilds the month list through setMonth
 * on each year change, and setConformListener reads the shown label back into a month number.
 */
package com.welrirel.domon.view.dialog

import android.view.View
import android.app.Dialog
import android.content.Context
import android.widget.NumberPicker
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogDateMonthBinding
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.utils.TimeUtils

class MonthDateDialog(context: Context) :
    Dialog(context, R.style.TranslucentDialogTheme) {
    var binding: DialogDateMonthBinding =
        DialogDateMonthBinding.inflate(layoutInflater)
    var onClickListener: OnItemClickListener? = null

    init {
        binding = DialogDateMonthBinding.inflate(layoutInflater)
        // Blocking descendant focus keeps the pickers' text fields from taking input, so values
        // change only by scrolling.
        binding.yearPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        binding.yearPicker.wrapSelectorWheel = true
        binding.monthPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        binding.monthPicker.wrapSelectorWheel = true

        val (currentYear, currentMonth) = TimeUtils.getTodayDate()
        // Months from TimeUtils are treated as 1-based, so subtracting 1 gives an index into
        // monthNames.
        val monthStr = currentMonth - 1
        val createTimeLong = SpManager.getCurrentRobot().createTimestamp
        val (lastYear, lastMonth) = TimeUtils.getYearMonthDay(createTimeLong)

        binding.yearPicker.minValue = lastYear
        binding.yearPicker.maxValue = currentYear
        binding.yearPicker.value = currentYear // 默认显示当前年份

        val monthNames = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")

        // Starts at January when the robot was created in an earlier year, otherwise at the
        // creation month. For example, creation month 5 and current month 8 in the same year give
        // startIndex 4 and the labels 5 to 8.
        val startIndex = if (currentYear > lastYear || monthStr < lastMonth - 1) {
            0
        } else {
            lastMonth-1
        }

        // 按需获取月份，列表索引从0开始：例如 EndIndex = 11 表示到12月，EndIndex = 4 表示到5月
        val monthsToShow:List<String> = monthNames.slice(startIndex .. monthStr)

        binding.monthPicker.minValue = 0
        binding.monthPicker.maxValue = monthsToShow.size - 1
        binding.monthPicker.displayedValues = monthsToShow.toTypedArray()
        // Selects the current month, which is the last label: in the example above, 7 - 4 = 3
        // picks "8".
        binding.monthPicker.value = monthStr - startIndex

        binding.yearPicker.setOnValueChangedListener { picker, oldVal, newVal  ->
            var test = picker.toString()

            // The current year shows January through the current month.
            if (newVal == currentYear) {
                // 当前年份
                val months = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
                val endIndex = TimeUtils.getTodayDate().second - 1
                val displayMonths = months.slice(0..endIndex) // 按需获取月份，列表索引从0开始：例如endIndex=11 表示到12月，endIndex=4 表示到5月
                setMonth(displayMonths)
            } else if (newVal == lastYear) {
                // 开始创建年份
                val months = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
                val startIndex = lastMonth - 1 // 按需获取月份，列表索引从0开始：例如startIndex=4 表示从5月开始
                val displayMonths = months.slice(startIndex..11)
                setMonth(displayMonths)
            } else {
                // Years strictly between creation and now show all twelve months.
                val months = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
                val displayMonths = months.slice(0..11)
                setMonth(displayMonths)
            }
        }
        setContentView(binding.root)
    }

    // 设置月份的范围
    private fun setMonth(month: List<String>) {
        // Clearing the old labels first keeps NumberPicker from indexing the old, possibly shorter
        // array with the new range. The selection then moves to the last month in the list.
        binding.monthPicker.displayedValues = null
        binding.monthPicker.minValue = 0
        binding.monthPicker.maxValue = month.size -1
        binding.monthPicker.displayedValues = month.toTypedArray()
        binding.monthPicker.value = month.size -1
    }

    fun setConformListener(onItemClickListener: OnItemClickListener) {
        binding.apply {
            btnOK.setOnClickListener {
                val selectedYear = binding.yearPicker.value
                // The picker value is an index into the shown labels, so the label is read back
                // and parsed; labels 5..8 with value 2 report month 7.
                val selectedMonthText = binding.monthPicker.displayedValues[binding.monthPicker.value]
                onItemClickListener.onConfirmClicked(selectedYear,selectedMonthText.toInt())
                dismiss()
            }
        }
    }

    interface OnItemClickListener {
        fun onConfirmClicked(selectedYear : Int,selectedMonthText: Int);
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun confirmClickWrapper(listener: OnItemClickListener, dialog: MonthDateDialog, v: View) {
            val selectedMonthText = dialog.binding.monthPicker.displayedValues[dialog.binding.monthPicker.value]
            listener.onConfirmClicked(dialog.binding.yearPicker.value, selectedMonthText.toInt())
            dialog.dismiss()
        }
    }
}
