/*
 * Plays a Lottie splash animation once, then opens WelcomeActivity and closes itself. When the
 * language code is 2, the Japanese animation resource replaces the layout's animation before
 * playback. Playback and navigation are tied together only through the animator listener's end
 * callback.
 */
package com.welrirel.domon.activity

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivitySplashAnimBinding
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.viewmodel.TestViewModel

class SplashAnmiActivity : BaseActivity<ActivitySplashAnimBinding, TestViewModel>() {

    fun playSplashAnimation(lottieAnimationView: LottieAnimationView) {
        lottieAnimationView.playAnimation()
    }

    private fun setupLottieAnimation() {
        if (CommonUtils.getLanguageCode() == 2) {
            binding.lottieAnimationView.setAnimation(R.raw.splash_anmi_jp)
        }

        val lottieAnimationView = binding.lottieAnimationView
        // Playback is posted to the view's message queue, so it starts after onCreate returns
        // rather than inside it.
        lottieAnimationView.post { playSplashAnimation(lottieAnimationView) }
        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Start and repeat are ignored, and a cancel does nothing by itself. finish() removes
            // the splash from the back stack, so Back cannot return to it.
            override fun onAnimationEnd(animation: Animator) {
                // Start the next activity
                startActivity(Intent(this@SplashAnmiActivity, WelcomeActivity::class.java))
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupLottieAnimation()
    }
}
