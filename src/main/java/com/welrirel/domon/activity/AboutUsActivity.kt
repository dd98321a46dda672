/*
 * Shows the about screen with the installed version name, a logo and a record-code view that
 * depend on region and language, and rows for website, update check and privacy policy. Region
 * choices come from VersionManager, so the CN and non-CN builds reach different URLs. Ten taps on
 * the app logo open RobotActivity as a hidden entry. onCreate runs view setup, then data, then
 * listeners, all through the binding supplied by BaseActivity.
 */
package com.welrirel.domon.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.welrirel.domon.APP
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityAboutUsBinding
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.model.common.PushContentExtraVO
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

/**
 * 页面功能: 关于我们页面
 */

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, TestViewModel>() {
    /**
     * Logo tap count toward the hidden entry; it lives only in this instance, so recreating the
     * activity restarts the count at 0.
     */
    private var clickNumber = 0
    @SuppressLint("SetTextI18n")
    private fun initData() {
        //初始化推送消息内容
        val pushContentExtraVO = intent.getSerializableExtra("pushContentExtraVO") as PushContentExtraVO?
        val pm: PackageManager = APP.getContext().packageManager
        // Reads this app's own package info with no flags, which is enough for versionName;
        // getPackageInfo throws NameNotFoundException if the package is not found.
        val pi: PackageInfo = pm.getPackageInfo(this.packageName, 0)
        // Text is the localized app_version label, a space, then the versionName, for example
        // "Version 1.2.0".
        binding.tvAppVersion.text = getString(R.string.app_version) + " " + pi.versionName
    }

    private fun initView() {
        // Outside the CN version, false is passed to SpreadFunUtil.isShow together with the
        // record-code view.
        if (!VersionManager.isCnVersion()) {
            SpreadFunUtil.isShow(false,binding.tvRecordCode)
        }
        binding.titleBar.showCenterTitle(getString(R.string.about_us), getColor(R.color.black_common))
        // When CommonUtils reports language code 2, the brand logo is swapped and cropped to fill
        // its view.
        if (CommonUtils.getLanguageCode() == 2) {
            binding.ivLogo.setImageResource(R.drawable.welrirel_jp_brand)
            binding.ivLogo.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    private fun setListener() {
        binding.flAppUpdate.setOnClickListener { onAppUpdateClick(this, it) }
        binding.ivAppLogo.setOnClickListener { onAppLogoClick(this, it) }
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        binding.flPrivacyPolicy.setOnClickListener { onPrivacyPolicyClick(this, it) }
        binding.flOfficialWebsite.setOnClickListener { onOfficialWebsiteClick(this, it) }
    }

    /**
     * initView runs before initData and setListener, so all three use the binding that
     * BaseActivity already holds.
     */
    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        initView()
        initData()
        setListener()
    }

    /**
     * 功能:- 跳转官网
     */
    private fun onOfficialWebsiteClick(activity: AboutUsActivity, it: View) {
        CommonUtils.startUrl(activity, "https://companion.example")
    }

    /**
     * 功能:APP更新
     */

    private fun onAppUpdateClick(activity: AboutUsActivity, it: View) {
        // Market builds only show a toast telling the user to check the app store; other builds
        // open the region's download page in a browser.
        if ((VersionManager.isMarketVersion())) {
            ToastHelper.showLong(activity.getString(R.string.appstore_to_check_for_updates))
        }else {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if ((VersionManager.isCnVersion())) "https://download.companion-cn.example" else "https://download.companion.example/")))
        }
    }

    /**
     * 功能:APP 图标多次点击跳转 RobotActivity
     */

    private fun onAppLogoClick(activity: AboutUsActivity, it: View) {
        // Taps 1 to 9 only increment the counter. The 10th tap brings it to 10, which matches, so
        // it resets to 0 and opens RobotActivity. The less-than guard keeps the counter from
        // passing 10.
        val count =10
        if (activity.clickNumber<count){
            activity.clickNumber++
        }
        if(activity.clickNumber == count){
            activity.clickNumber =0
            activity.startActivity(Intent(activity, RobotActivity::class.java))
        }
    }

    /**
     * 功能 :跳转隐私政策
     */

    private fun onPrivacyPolicyClick(activity: AboutUsActivity, it: View) {
        // The dialog title comes from the privacy_policy string, and the page URL is chosen by
        // region.
        CommonUtils.startHtml(activity, activity.getString(R.string.privacy_policy),if (VersionManager.isCnVersion()) "https://h5.companion-cn.example/privacy.html" else "https://h5.companion.example/privacy.html")
    }
}
