/*
 * Shows the terms-of-service screen with a centered title. A title-bar click closes the activity.
 * onCreate runs initView, setListener and initData in that order, and initData is empty.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityPdfBinding
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

class UserAgreementActivity : BaseActivity<ActivityPdfBinding, TestViewModel>() {

    private fun initView() {
        binding.titleBar.showCenterTitle(
            getString(R.string.terms_of_service),
            getColor(R.color.black_common)
        )
    }

    private fun initData() {

    }

    private fun setListener() {
        // Any click that the title bar reports through this listener ends the activity.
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
