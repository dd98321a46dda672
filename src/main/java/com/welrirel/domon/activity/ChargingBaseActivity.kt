/*
 * Shows a screen titled with the charging base manual string. Any click on its title bar closes
 * it. onCreate sets the title, then the listener, then calls initData, which does nothing.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View

import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityPdfBinding
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

class ChargingBaseActivity : BaseActivity<ActivityPdfBinding, TestViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setListener()
        initData()
    }

    private fun initView() {
        binding.titleBar.showCenterTitle(getString(R.string.charging_base_manual), getColor(R.color.black_common))
    }

    private fun setListener() {
        // Every title bar click finishes this activity.
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

    }

    private fun initData() {

    }
}
