/*
 * Shows the text of a scanned QR code, passed in the "content" intent extra, under a centred
 * title. The title bar's own back icon is hidden, and a separate back view closes the screen.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityScanResultBinding
import com.welrirel.domon.viewmodel.NotifyViewModel

class ScanResultActivity : BaseActivity<ActivityScanResultBinding, NotifyViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }

    private fun initData() {
        // getStringExtra returns null when the extra is missing, leaving the text empty.
        binding.tvContent.text = intent.getStringExtra("content")
    }

    private fun initView() {
        binding.titleBar.setBackIconGone()
        binding.titleBar.showCenterTitle(getString(R.string.qr_code_details_page_new), getColor(R.color.black_common))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
    }
}
