/*
 * Shows the accessory manual screen, with a title, a back action and three rows. The fur and mask
 * rows both open the same region-chosen video URL through CommonUtils.startUrl. The charging-base
 * row opens a region-chosen HTML page with a localized title through CommonUtils.startHtml.
 * onCreate sets the title first, then the listeners.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View

import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityAccessoryUsageinstructionsBinding
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

/**
 * 类描述    : 配件使用说明
 */
class AccessoryUsageInstructionsActivity : BaseActivity<ActivityAccessoryUsageinstructionsBinding, TestViewModel>() {

    /**
     * A getter with no backing field, so each access asks VersionManager again and picks the CN or
     * the non-CN video address.
     */
    private val video: String
        get() = if (VersionManager.isCnVersion()) {
            "https://video05.companion-cn.example/"
        }else {
            "https://youtube06.companion.example"
        }
    /**
     * 功能:初始化标题
     */
    private fun initView() {
        binding.titleBar.showCenterTitle(getString(R.string.accessories_manual), getColor(R.color.black_common))
    }

    private fun setListener() {
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        // The fur and mask rows lead to the same address, because both handlers read the shared
        // video property.
        binding.flFur.setOnClickListener { onFurVideoClick(this ,it) }
        binding.flMask.setOnClickListener { onMaskVideoClick(this ,it) }
        binding.flChargingBase.setOnClickListener { onChargingBaseClick(this ,it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setListener()
    }

    /**
     * 功能:毛皮视频
     */

    private fun onFurVideoClick(activity: AccessoryUsageInstructionsActivity, view: View) {
        CommonUtils.startUrl(activity, activity.video)
    }

    /**
     * 功能:面具视频
     */


    private fun onMaskVideoClick(activity: AccessoryUsageInstructionsActivity, view: View) {
        CommonUtils.startUrl(activity, activity.video)
    }

    /**
     * 功能:充电桩介绍
     */


    private fun onChargingBaseClick(activity: AccessoryUsageInstructionsActivity, view: View) {
        // Opens the charging page for the user's region, titled with the charging_base_manual
        // string.
        CommonUtils.startHtml(activity, activity.getString(R.string.charging_base_manual),if (VersionManager.isCnVersion()) "https://h5.companion-cn.example/charging.html" else "https://h5.companion.example/charging.html")
    }

}
