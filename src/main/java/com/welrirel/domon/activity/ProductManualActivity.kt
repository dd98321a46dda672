/*
 * Shows the product manual screen with the shared PDF layout. It sets a centred title in the
 * common black colour, and a title bar click finishes the activity. onCreate runs initView, then
 * setListener, then initData.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityPdfBinding
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

class ProductManualActivity : BaseActivity<ActivityPdfBinding, TestViewModel>() {

    private fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        setListener()

        initData()
    }

    private fun initView() {
        binding.titleBar.showCenterTitle(getString(R.string.product_manual), getColor(R.color.black_common))
    }

    private fun setListener() {
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            // This click listener is the only way out this screen offers, apart from system back.
            override fun onClick(view: View) {
                finish()
            }
        })
    }
}
