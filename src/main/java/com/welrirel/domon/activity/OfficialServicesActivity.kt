/*
 * Shows the official-service screen: a title bar that closes the activity, a content text, an
 * email line, and a WebView with a warranty page. The page address depends on
 * VersionManager.isCnVersion(). onCreate runs initView, then setListener, then initData. A
 * WebViewClient is installed before the page loads, so links followed from the page go through it.
 */
package com.welrirel.domon.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityPdfBinding
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.SpreadFunUtil.isShow
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

class OfficialServicesActivity : BaseActivity<ActivityPdfBinding, TestViewModel>() {

    private fun initData() {

        binding.webView.webViewClient = object : WebViewClient() {
            // Each link followed from the page is handed to an external app with ACTION_VIEW, and
            // true is returned so the WebView stays on the current page. When no app can handle
            // the link, the exception is caught and nothing opens.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // 拦截URL请求，调用外部浏览器打开链接
                val url = request.url
                url.toString()
                val intent = Intent(Intent.ACTION_VIEW, url)
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // 没有可处理此链接的应用
                }
                return true // 返回true表示已消费此链接，不再继续加载
            }
        }
        // The regional variant of the warranty page is chosen from the app version.
        val url = if (VersionManager.isCnVersion()) {
            "https://h5.vendor-cn.example/warranty.html"
        } else {
            "https://h5.vendor.example/warranty.html"
        }
        binding.webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        setListener()

        initData()
    }

    private fun initView() {
        binding.titleBar.showCenterTitle(
            getString(R.string.official_service),
            getColor(R.color.black_common)
        )

        // The content text is always shown on this screen.
        isShow(true, binding.tvContent)

        run { // 显示邮箱
            val languageCode = CommonUtils.getLanguageCode()
            // The email line is made visible for every language code except 5.
            if (languageCode != 5) {
                isShow(true, binding.tvEmail)
            }
        }
    }

    private fun setListener() {
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }
}
