/*
 * Lists three help entries under a titled bar. The product manual and the FAQ open as in-app web
 * pages through CommonUtils.startHtml, while the accessory instructions open their own activity.
 * Each entry's click handler is a companion extension on the activity, so it calls getString and
 * startActivity with the activity as receiver. The address of each web page is chosen at click
 * time by VersionManager.isCnVersion, so one build serves either region's pages.
 */
package com.welrirel.domon.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityHelpCenterBinding
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

/**
 *  内容概要；
 *  帮助中心
 */
class HelpCenterActivity : BaseActivity<ActivityHelpCenterBinding, TestViewModel>() {


    private fun initView() {
        binding.titleBar.showCenterTitle(getString(R.string.help_center), getColor(R.color.black_common))

    }

    private fun setListener() {
        // A click reported by the title bar finishes this screen and returns to the previous one.
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        // 产品手册项目点击
        binding.flProductManual.setOnClickListener { onProductManualClick(it) }

        // 配件使用说明点击
        binding.flAccessoriesInstructionsForUse.setOnClickListener { onAccessoryInstructionsClick(it) }

        // 常见问题点击
        binding.flFaq.setOnClickListener { onFaqClick(it) }
    }

    companion object {

        /**
         * 产品使用手册点击
         * @param view View
         */
        fun HelpCenterActivity.onProductManualClick(view: View) {
            // 使用新界面打开
            CommonUtils.startHtml(
                this, getString(R.string.product_manual),
                if (VersionManager.isCnVersion()) "https://h5.app-cn.example/manual.html" else "https://h5.app-global.example/manual.html"
            )
        }

        /**
         * 配件使用说明点击
         * @param view View
         */
        fun HelpCenterActivity.onAccessoryInstructionsClick(view: View) {
            // Opens a native screen with no extras. The other two entries load a web page through
            // the same helper instead.
            startActivity(Intent(this, AccessoryUsageInstructionsActivity::class.java))
        }

        /**
         * 常见问题点击
         * @param view View
         */
        fun HelpCenterActivity.onFaqClick(view: View) {
            // 使用新界面打开
            CommonUtils.startHtml(
                this, getString(R.string.faqs),
                if (VersionManager.isCnVersion()) "https://h5.app-cn.example/question.html" else "https://h5.app-global.example/question.html"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setListener()
    }
}
