/*
 * Displays a web page whose title and URL arrive as the intent extras extra_html_title and
 * extra_html_url. The WebViewClient hands each intercepted navigation to the system as an
 * ACTION_VIEW intent, so links the user follows open in another app. Back first steps through the
 * WebView's history before leaving, and onDestroy releases the WebView.
 */
package com.welrirel.domon.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityHtmlDisplayBinding
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

class HtmlDisplayActivity : BaseActivity<ActivityHtmlDisplayBinding, TestViewModel>() {

    override fun onBackPressed() {
        // If the WebView has pages to go back to, back returns to the previous page; otherwise the
        // normal back handling closes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取H5的标题和网页URL，这个会传递过来
        val title = intent.getStringExtra("extra_html_title") ?: ""
        // A missing URL extra becomes an empty string, and the check below then skips loading,
        // which leaves an empty page under the title.
        val htmlUrl = intent.getStringExtra("extra_html_url") ?: ""
        // 设置H5界面标题
        binding.titleBar.showCenterTitle(title, getColor(R.color.black_common))
        // 页面内的跳转交给外部应用打开
        binding.webView.webViewClient = (object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest,
            ): Boolean {
                val url = request.url
                val intent = Intent(Intent.ACTION_VIEW, url)
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link; ignore it.
                }
                // Returning true tells the WebView not to load the URL itself, even when no app
                // could open it.
                return true
            }
        })
        // URL长度大于0
        if (htmlUrl.isNotEmpty()) {
            // 传递的是URL，就加载WebView加载网页URL
            binding.webView.loadUrl(htmlUrl)
        }
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        binding.webView.destroy()
        super.onDestroy()
    }
}
