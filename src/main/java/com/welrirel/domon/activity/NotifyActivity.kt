/*
 * Shows three notification switches for the current robot and keeps them in sync with the server:
 * new dream, point limit and upgrade, each stored as 1 to receive and 2 not to. On create it
 * fetches the user's robot list and finds the entry whose robotCode matches the robot held by
 * SpManager. It copies that entry's three flags into the stored robot and the fields, and selects
 * each icon whose flag is 1. A failed fetch swaps the main layout for a no-network view, and
 * tapping that view retries. Tapping a switch sends a modify request through the view model, and
 * onModifyStateChanged either commits the change or rolls the fields back to what the icons show.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityNotifyBinding
import com.welrirel.domon.helper.AsyncTaskHttp
import com.welrirel.domon.helper.CollectionHelper
import com.welrirel.domon.helper.NetworkHelper
import com.welrirel.domon.helper.NotificationPermissionHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.ApiManager
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.SpreadFunUtil.isShow
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.NotifyViewModel
import retrofit2.Call

class NotifyActivity : BaseActivity<ActivityNotifyBinding, NotifyViewModel>() {
    /**
     * These three fields hold the value last requested. Icon selection holds the committed state
     * until a modify succeeds.
     */
    private var noticeNewDream = 1  //是否接收新梦境通知 1接收2不接收
    private var noticePointLimit = 1      //是否接收积分上限通知 1接收2不接收
    private var noticeUpgrade = 1//是否接收升级通知 1接收2不接收

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }

    private fun initView() {
        binding.titleBar.showCenterTitle(
            getString(R.string.set_up_notification),
            getColor(R.color.black_common)
        )
    }

    private fun initData() {
        loading.show()
        postSwitchInfo()
        // Only the switch taps start a modify request, so this observer handles their results and
        // never the initial list fetch.
        viewModel.modify.observe(this) { onModifyStateChanged(it) }
    }

    /**
     * On success with code "0", the pending field values are written to the stored robot and then
     * to the icons. On error, a null response or any other code, each field is reset from its
     * icon, so the next tap toggles from what is on screen.
     */
    fun onModifyStateChanged(it: LiveDataStateModel<*>) {
            when (it) {
                LiveDataStateModel.Loading -> {
                    // Only logs here; the spinner is not shown for a modify.
                    println("ShowLoading")
                }

                is LiveDataStateModel.Error -> {
                    loading.dismiss()
                    println("ShowError " + it)
                    ToastHelper.showLong(R.string.please_try_again)

                    // Example: a tap on a selected new-dream icon set noticeNewDream to 2. The
                    // icon is still selected, so the field goes back to 1.
                    noticeNewDream = if (binding.ivNewDrawHint.isSelected) 1 else 2
                    noticePointLimit = if (binding.ivScoreHint.isSelected) 1 else 2
                    noticeUpgrade = if (binding.ivUpdateHint.isSelected) 1 else 2
                }

                is LiveDataStateModel.Success -> {
                    loading.dismiss()
                    // A null response falls through to the else branch and is treated like a
                    // rejected change.
                    val response = it.data as HttpResp<*>?
                    if (response != null && response.code == "0") {
                        SpManager.getCurrentRobot().noticeNewDream = noticeNewDream
                        SpManager.getCurrentRobot().noticePointLimit = noticePointLimit
                        SpManager.getCurrentRobot().noticeUpgrade = noticeUpgrade

                        binding.ivNewDrawHint.isSelected = noticeNewDream == 1
                        binding.ivScoreHint.isSelected = noticePointLimit == 1
                        binding.ivUpdateHint.isSelected = noticeUpgrade == 1
                    } else {
                        noticeNewDream = if (binding.ivNewDrawHint.isSelected) 1 else 2
                        noticePointLimit = if (binding.ivScoreHint.isSelected) 1 else 2
                        noticeUpgrade = if (binding.ivUpdateHint.isSelected) 1 else 2
                    }
                }
            }
        }

    private fun postSwitchInfo() {
        loading.show()
        object : AsyncTaskHttp<List<BasicRobotResponseVO>>(this, false) {
            override fun requestInBackground(): Call<ApiBaseResponse<List<BasicRobotResponseVO>>> {
                return ApiManager.getInstance().robotListByUserCode
            }

            override fun onApiSuccessUI(robotList: List<BasicRobotResponseVO>) {
                super.onApiSuccessUI(robotList)
                loading.dismiss()
                // The main layout is shown before the search. An empty list, or one without the
                // current robot, leaves it visible with the icons unchanged.
                isShow(true, binding.llMain)
                isShow(false, binding.includeNoNetwork.root)
                if (CollectionHelper.isNotEmpty(robotList)) {
                    robotList.forEach {
                        if (it.robotCode == SpManager.getCurrentRobot().robotCode) {
                            isShow(true, binding.llMain)
                            isShow(false, binding.includeNoNetwork.root)
                            val robot = SpManager.getCurrentRobot()
                            robot.noticeNewDream = it.noticeNewDream
                            robot.noticePointLimit = it.noticePointLimit
                            robot.noticeUpgrade = it.noticeUpgrade

                            // A flag the server leaves null becomes 2, so its icon shows as off.
                            noticeNewDream = SpManager.getCurrentRobot().noticeNewDream ?: 2
                            noticePointLimit = SpManager.getCurrentRobot().noticePointLimit ?: 2
                            noticeUpgrade = SpManager.getCurrentRobot().noticeUpgrade ?: 2

                            binding.ivNewDrawHint.isSelected = noticeNewDream == 1
                            binding.ivScoreHint.isSelected = noticePointLimit == 1
                            binding.ivUpdateHint.isSelected = noticeUpgrade == 1
                            // forEach is inline, so this return leaves onApiSuccessUI at the first
                            // match.
                            return
                        }
                    }
                }
            }

            override fun onApiFailedUI(errorCode: Int, errorMessage: String) {
                super.onApiFailedUI(errorCode, errorMessage)
                // The list could not be read, so the switches are hidden in favour of the retry
                // view.
                isShow(true, binding.includeNoNetwork.root)
                isShow(false, binding.llMain)
                loading.dismiss()
            }
        }.execute()
    }

    private fun setListener() {
        // Retries the list fetch, but only when a connection is present; otherwise it shows a
        // toast.
        binding.includeNoNetwork.root.setOnClickListener {
            if (!NetworkHelper.isNetworkConnected()) {
                ToastHelper.showShort(R.string.no_internet_connection)
                return@setOnClickListener
            }
            postSwitchInfo()
        }
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        binding.ivNotifySwitch.setOnClickListener {
            // The outcome is picked up in onResume, which reads the permission state again.
            NotificationPermissionHelper.requestNotificationPermission(this)
        }
        binding.ivNewDrawHint.setOnClickListener {
            if (!NetworkHelper.isNetworkConnected()) {
                ToastHelper.showShort(R.string.no_internet_connection)
                return@setOnClickListener
            }

            //是否接收新梦境通知 1接收2不接收
            val params = BasicRobotModifyRequestVO()
            // The next value is the opposite of the icon: selected (1) becomes 2, unselected
            // becomes 1. The icon itself changes only after a successful modify.
            noticeNewDream = if (it.isSelected) 2 else 1
            params.robotCode = SpManager.getCurrentRobot().robotCode
            params.noticeNewDream = noticeNewDream
            // The request carries only the robotCode and this one flag.
            viewModel.modify(params)
        }
        binding.ivScoreHint.setOnClickListener {
            if (!NetworkHelper.isNetworkConnected()) {
                ToastHelper.showShort(R.string.no_internet_connection)
                return@setOnClickListener
            }
            val params = BasicRobotModifyRequestVO()
            // Same toggle rule as the new-dream switch, for the point-limit flag.
            noticePointLimit = if (it.isSelected) 2 else 1
            params.robotCode = SpManager.getCurrentRobot().robotCode
            params.noticePointLimit = noticePointLimit
            viewModel.modify(params)
        }
        binding.ivUpdateHint.setOnClickListener {
            if (!NetworkHelper.isNetworkConnected()) {
                ToastHelper.showShort(R.string.no_internet_connection)
                return@setOnClickListener
            }
            val params = BasicRobotModifyRequestVO()
            noticeUpgrade = if (it.isSelected) 2 else 1   // 1时，isSelected=true 2时等于false
            params.robotCode = SpManager.getCurrentRobot().robotCode
            params.noticeUpgrade = noticeUpgrade
            viewModel.modify(params)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the system settings updates the row.
        val isEnable = NotificationPermissionHelper.checkNotificationStatus(this)
        // The permission row and its divider are visible only while notifications are disabled.
        // When enabled, the switch icon shows as selected.
        isShow(!isEnable, binding.flNotify, binding.vLine)
        binding.ivNotifySwitch.isSelected = isEnable
    }
}
