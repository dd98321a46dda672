/*
 * Lets the user pick one of up to three spoken names and confirm it. The constructor fills three
 * text views from the list, setOnListener wires the name, confirm and close clicks, and selectName
 * stores the choice in index for the caller to read after confirm. Name taps do nothing until
 * setOnListener has been called, since their listeners are set only there.
 */
package com.welrirel.domon.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.welrirel.domon.R
import com.welrirel.domon.databinding.DialogSelectNameBinding
import com.welrirel.domon.model.response.robot.BasicRobotAsrNameItemResponseVO

class SelectNameDialog(context: Context, asrNameList: List<BasicRobotAsrNameItemResponseVO>) : Dialog(context, R.style.TranslucentDialogTheme) {
    lateinit var binding: DialogSelectNameBinding

    // -1 未选择, 0 1 2 为选中的名字
    var index = -1

    init {
        binding = DialogSelectNameBinding.inflate(layoutInflater)
        binding = DialogSelectNameBinding.inflate(layoutInflater)
        // Only the first three entries are shown. Extra entries are ignored, and a shorter list
        // leaves the unused name views with their layout text. The lambda's index shadows the
        // field of the same name here.
        asrNameList.forEachIndexed { index, basicRobotAsrNameItemResponseVO ->
            when(index) {
                0 -> binding.tvName1.text = asrNameList[index].dictValue
                1 -> binding.tvName2.text = asrNameList[index].dictValue
                2 -> binding.tvName3.text = asrNameList[index].dictValue
            }
        }
        setContentView(binding.root)

        setCancelable(false) // Not cancelable
        window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
    }

    @SuppressLint("SetTextI18n")
    private fun selectName(index: Int) {
        if (!binding.tvSelect.isSelected) {
            // Marking the confirm view selected on the first pick lets its look change once a
            // choice exists; later picks leave it set.
            binding.tvSelect.isSelected = true
        }
        this.index = index
        // Exactly one name view ends up selected: for example, selectName(1) sets index to 1,
        // selects tvName2 and clears tvName1 and tvName3.
        binding.tvName1.setSelected(index == 0)
        binding.tvName2.setSelected(index == 1)
        binding.tvName3.setSelected(index == 2)
    }

    fun setOnListener(listener: View.OnClickListener) {
        // Close and confirm both go to the same listener, so it has to tell them apart by the
        // clicked view.
        binding.ivClose.setOnClickListener {
            listener.onClick(it)
        }
        binding.tvSelect.setOnClickListener {
            if (index == -1) {
                return@setOnClickListener
            }
            listener.onClick(it)
        }
        binding.tvName1.setOnClickListener {
            selectName(0)
        }

        binding.tvName2.setOnClickListener {
            selectName(1)
        }

        binding.tvName3.setOnClickListener {
            selectName(2)
        }
    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        @JvmStatic fun onName1Click(dialog: SelectNameDialog, v: View) = dialog.selectName(0)

        @JvmStatic fun onName2Click(dialog: SelectNameDialog, v: View) = dialog.selectName(1)

        @JvmStatic fun onName3Click(dialog: SelectNameDialog, v: View) = dialog.selectName(2)

        /**
         * Mirrors the confirm guard in setOnListener: the listener is called only once a name has
         * been chosen.
         */
        @JvmStatic fun onConfirmClick(dialog: SelectNameDialog, listener: View.OnClickListener, v: View) {
            if (dialog.index != -1) {
                listener.onClick(v)
            }
        }

        @JvmStatic fun dispatchClick(listener: View.OnClickListener, v: View) = listener.onClick(v)
    }
}
