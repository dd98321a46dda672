/*
 * Walks through a sequence of full-screen splash pictures driven by taps on the background.
 * initData picks the Chinese first picture when the language code is 1. Each tap runs the branch
 * for the current step: it swaps in the next picture (using the _cn variant for code 1) and shows
 * the matching popup frame. The fifth tap finishes the activity. The step counter is the only
 * shared state, and it is incremented after every tap.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivitySplashBinding
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.viewmodel.TestViewModel

class SplashActivity : BaseActivity<ActivitySplashBinding, TestViewModel>() {

    /**
     * The 1-based number of the action the next tap performs. After step 5 finishes the screen,
     * any further tap matches no branch and only increments it.
     */
    private var step = 1
    private fun initView() {

    }

    private fun initData() {
        // Only code 1 changes the first picture here. Every other code keeps the layout's own
        // background.
        if (CommonUtils.getLanguageCode() == 1) {
            binding.flSplashBg.setBackgroundResource(R.drawable.splash1_cn)
        }
    }

    fun onSplashClick(v: View) {
        // For example, the first tap (step 1) shows splash2 and flPop2, then step becomes 2. The
        // fourth tap shows splash5 with flPop5. The fifth tap calls finish().
        when (step) {
            1 -> {
                binding.flSplashBg.setBackgroundResource(
                    if (CommonUtils.getLanguageCode() != 1) {
                        R.drawable.splash2
                     } else {
                        R.drawable.splash2_cn
                     }
                )
                showSplashPop(binding.flPop2)
            }
            2 -> {
                binding.flSplashBg.setBackgroundResource(
                    if (CommonUtils.getLanguageCode() != 1) {
                        R.drawable.splash3
                    } else {
                        R.drawable.splash3_cn
                    }
                )
                showSplashPop(binding.flPop3)
            }
            3 -> {
                binding.flSplashBg.setBackgroundResource(
                    if (CommonUtils.getLanguageCode() != 1) {
                        R.drawable.splash4
                     } else {
                        R.drawable.splash4_cn
                    }
                )
                showSplashPop(binding.flPop4)
            }
            4 -> {
                binding.flSplashBg.setBackgroundResource(
                    if (CommonUtils.getLanguageCode() != 1) {
                        R.drawable.splash5
                     } else {
                        R.drawable.splash5_cn
                    }
                )
                showSplashPop(binding.flPop5)
            }
            5 -> {
                finish()
            }
        }
        // This runs after the when block, so even the finishing tap moves step on, to 6.
        step++
    }

    private fun setListener() {
        binding.flSplashBg.setOnClickListener { onSplashClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        initData()

        setListener()
    }

    /**
     * Views are compared by reference. The one passed becomes VISIBLE and the other four become
     * GONE, so the first tap also hides flPop1.
     */
    private fun showSplashPop(vis: View) {
        binding.flPop1.visibility = if (vis == binding.flPop1) { View.VISIBLE } else { View.GONE }
        binding.flPop2.visibility = if (vis == binding.flPop2) { View.VISIBLE } else { View.GONE }
        binding.flPop3.visibility = if (vis == binding.flPop3) { View.VISIBLE } else { View.GONE }
        binding.flPop4.visibility = if (vis == binding.flPop4) { View.VISIBLE } else { View.GONE }
        binding.flPop5.visibility = if (vis == binding.flPop5) { View.VISIBLE } else { View.GONE }
    }
}
