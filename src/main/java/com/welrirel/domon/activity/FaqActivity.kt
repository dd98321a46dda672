/*
 * Shows a title bar with the FAQ string, using the PDF screen's binding, and closes when the title
 * bar reports a click; initData is empty.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View

import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityPdfBinding
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

/**
 * 内容概要：
 * 常见问题页面
 */
class FaqActivity : BaseActivity<ActivityPdfBinding, TestViewModel>() {

    private fun initData() {
    }

    private fun initView() {
        binding.titleBar.showCenterTitle(getString(R.string.faqs), getColor(R.color.black_common))
    }


    private fun setListener() {
        // Any click the title bar reports finishes the activity, whichever part of the bar was
        // pressed.
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setListener()
        initData()
    }
}
