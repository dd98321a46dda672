/*
 * Lets the user type a code and submit it with the current robot's robotCode through
 * RedeemViewModel.verifyTicket, then reacts to the result. onCreate sets up the title bar,
 * subscribes to viewModel.data, and installs the click and text listeners. Each state the view
 * model emits goes to onDataStateChanged. That handler shows or hides the loading dialog, closes
 * the screen on success, and otherwise shows a toast.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityRedeemCodeBinding
import com.welrirel.domon.helper.NetworkHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.user.BasicTicketVerifyRequestVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.RedeemViewModel

//兑换码页面
class RedeemCodeActivity : BaseActivity<ActivityRedeemCodeBinding, RedeemViewModel>() {

    private fun initView() {
        binding.titleBar.showCenterTitle(
            getString(R.string.redeem_code_tip3),
            getColor(R.color.black_common)
        )
        // Tapping the title bar closes the screen.
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    private fun initData() {

        //接口回调处理
        viewModel.data.observe(this) {
            onDataStateChanged(this, it)
        }
    }

    private fun setListener() {
        binding.tvConfirm.setOnClickListener {
            SpreadFunUtil.hideKeyboard(this, binding.etRedeemCode)
            // When offline, only a toast appears and no request is built or sent.
            if (!NetworkHelper.isNetworkConnected()) {
                ToastHelper.showLong(R.string.network_not_connected)
                return@setOnClickListener
            }
            val basicTicketVerifyRequestVO = BasicTicketVerifyRequestVO()
            basicTicketVerifyRequestVO.robotCode = SpManager.getCurrentRobot().robotCode
            // The input text is sent exactly as typed, with no trimming.
            basicTicketVerifyRequestVO.ticketHashCode = binding.etRedeemCode.text.toString()
            viewModel.verifyTicket(basicTicketVerifyRequestVO)
        }

        binding.ivClear.setOnClickListener {
            // Clearing the field also fires onTextChanged, which disables the confirm button
            // again.
            binding.etRedeemCode.setText("")
        }

        binding.etRedeemCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The button is enabled only at 6 or more characters: "12345" leaves it disabled,
                // "123456" enables it.
                binding.tvConfirm.isEnabled = s.length >= 6
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }

    companion object {
        /**
         * Takes the activity as a parameter, so it can show dialogs and toasts and finish that
         * screen.
         */
        fun onDataStateChanged(
            activity: RedeemCodeActivity, stateModel: LiveDataStateModel<*>
        ) {
            when (stateModel) {
                LiveDataStateModel.Loading -> {
                    // If loading is null, no dialog is shown.
                    activity.loading?.show()
                    println("ShowLoading")
                }
                is LiveDataStateModel.Success -> {
                    activity.loading?.dismiss()
                    val data = stateModel.data as HttpResp<*>?
                    println("Success: " + stateModel.data + "  ")
                    // Success means a non-null response whose code is "0". A null response or any
                    // other code shows data?.msg and keeps the screen open.
                    if (data != null && data.code == "0") {
                        ToastHelper.showShort(activity.getString(R.string.redeem_code_tip5))
                        activity.finish()
                    } else {
                        ToastHelper.showShort(data?.msg)
                    }
                }
                is LiveDataStateModel.Error -> {
                    // On failure, the generic retry message is shown rather than any server text.
                    activity.loading?.dismiss()
                    println("ShowError $stateModel")
                    ToastHelper.showShort(activity.getString(R.string.please_try_again))
                }
            }
        }
    }
}
