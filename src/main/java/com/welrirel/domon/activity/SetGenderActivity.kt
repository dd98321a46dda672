/*
 * Screen for choosing the current robot's gender (boy, girl, custom text or empty) and saving it
 * through SelectNameViewModel. The selected code lives in the gender field. setGender loads it
 * from the stored robot at start, selectGender updates it and the four option images on each tap,
 * and submitModify sends it. handleModifyState copies it back to the stored robot once the server
 * answers with code "0". The custom text is sent and stored only for code 3, and the confirm
 * button stays disabled while the custom option has no text. CN builds hide the custom option.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivitySetGenderBinding
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.SelectNameViewModel

class SetGenderActivity : BaseActivity<ActivitySetGenderBinding, SelectNameViewModel>() {
    /**
     * Starts at 0, which selects none of the four images, until setGender reads the stored value.
     */
    private var gender = 0 // 1 boy, 2 girl, 3 custom, 4 empty
    /**
     * Custom text as last loaded or submitted; handleModifyState stores this value, not the live
     * text in the box.
     */
    private var customGender = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }

    private fun initData() {
        setGender()
        // Registered before any submit, so the Loading, Success and Error states from modify all
        // reach handleModifyState.
        viewModel.modify.observe(this) { handleModifyState(this, it) }
    }

    private fun initView() {
        if (VersionManager.isCnVersion()){
            SpreadFunUtil.isShow(false,binding.flCustom)
        }
        binding.titleBar.showCenterTitle(getString(R.string.gender), getColor(R.color.black_common))
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    private fun setGender() {
        // This local gender shadows the field; the field is set only through selectGender below.
        val gender = SpManager.getCurrentRobot().gender
        // For code 3 the stored custom text goes into the edit box before selectGender runs, so
        // the enabled check on the confirm button sees that text.
        if (gender != null && gender == 3) {
            val customGender = SpManager.getCurrentRobot().customGender
            if (customGender != null) {
                this.customGender = customGender
            }
            binding.etCustomGender.setText(customGender)
        }
        // A null stored gender skips selectGender, so the field stays 0 and no option is marked.
        if (gender != null) {
            selectGender(gender)
        }
    }

    private fun selectGender(gender: Int) {
        this.gender = gender
        binding.ivBoy.setImageResource(if (gender == 1) R.drawable.gender_set_selected else R.drawable.gender_set_select)
        binding.ivGirl.setImageResource(if (gender == 2) R.drawable.gender_set_selected else R.drawable.gender_set_select)
        binding.ivCustom.setImageResource(if (gender == 3) R.drawable.gender_set_selected else R.drawable.gender_set_select)
        binding.ivEmpty.setImageResource(if (gender == 4) R.drawable.gender_set_selected else R.drawable.gender_set_select)
        // Custom mode shows the text row and enables confirm only when the box has text; every
        // other code enables confirm and hides the row.
        if (this.gender == 3) {
            binding.flCustomGender.visibility = View.VISIBLE
            binding.tvConfirm.isEnabled = binding.etCustomGender.text.toString().isNotEmpty()
        } else {
            binding.tvConfirm.isEnabled = true
            binding.flCustomGender.visibility = View.GONE
        }
    }

    private fun setListener() {
        binding.etCustomGender.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {
                // The counter shows the typed length over 10, e.g. 4 characters display "4/10".
                binding.tvConfirm.isEnabled = str.isNotEmpty()
                binding.tvNumber.text = "${str.length}/10"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.ivBoy.setOnClickListener { selectBoy(this, it) }
        binding.ivGirl.setOnClickListener { selectGirl(this, it) }
        binding.ivEmpty.setOnClickListener { selectEmpty(this, it) }
        binding.ivCustom.setOnClickListener { selectCustom(this, it) }
        binding.tvConfirm.setOnClickListener { submitModify(this, it) }
    }

    companion object {

        @JvmStatic
        private fun selectBoy(activity: SetGenderActivity, view: View) {
            activity.selectGender(1)
        }

        @JvmStatic
        private fun selectGirl(activity: SetGenderActivity, view: View) {
            activity.selectGender(2)
        }

        @JvmStatic
        private fun selectEmpty(activity: SetGenderActivity, view: View) {
            activity.selectGender(4)
        }

        @JvmStatic
        private fun selectCustom(activity: SetGenderActivity, view: View) {
            activity.selectGender(3)
        }

        @JvmStatic
        private fun submitModify(activity: SetGenderActivity, view: View) {
            // The gender code is sent as a string, e.g. 2 becomes "2". customGender is filled only
            // for code 3 and takes the text in the box at submit time, which is also kept in the
            // field for the success handler.
            val robotModifyRequestVO = BasicRobotModifyRequestVO()
            robotModifyRequestVO.robotCode = SpManager.getCurrentRobot().robotCode
            robotModifyRequestVO.gender = activity.gender.toString()
            if (activity.gender == 3) {
                activity.customGender = activity.binding.etCustomGender.text.toString()
                robotModifyRequestVO.customGender = activity.customGender
            }
            activity.viewModel.modify(robotModifyRequestVO)
        }

        /**
         * 更改
         */
        @JvmStatic
        fun handleModifyState(activity: SetGenderActivity, state: LiveDataStateModel<*>) {
            when (state) {
                LiveDataStateModel.Loading -> {
                    activity.loading?.show()
                    println("ShowLoading")
                }
                is LiveDataStateModel.Success<*> -> {
                    activity.loading?.dismiss()
                    println("Success: " + state.data + "  ")
                    // The cast is nullable, so a null data value skips the update instead of
                    // throwing.
                    val resp = state.data as HttpResp<*>?
                    if (resp != null) {
                        // Only code "0" updates the stored robot, shows the success toast and
                        // closes the screen. Any other code just dismisses the loading view and
                        // leaves the screen open with the selection unchanged.
                        if (resp.code == "0") {
                            SpManager.getCurrentRobot().gender = activity.gender
                            if (activity.gender == 3) {
                                SpManager.getCurrentRobot().customGender = activity.customGender
                            }
                            ToastHelper.showShort(activity.getString(R.string.gender_setting_success))
                            activity.finish()
                        }
                    }
                }
                is LiveDataStateModel.Error -> {
                    // On a failed request the loading view is closed and a retry toast is shown;
                    // nothing is written to the stored robot.
                    activity.loading?.dismiss()
                    println("ShowError " + state.exception.message)
                    ToastHelper.showShort(activity.getString(R.string.please_try_again))
                }
            }
        }
    }
}
