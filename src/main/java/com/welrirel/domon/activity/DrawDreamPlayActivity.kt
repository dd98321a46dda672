/*
 * Plays an introduction video whose address comes from the remote config, and shows localized
 * title images around it. onCreate runs initView, which picks the title drawables and sizes from
 * the language code. It then runs initData, which may switch to the bare video layout and start a
 * countdown, subscribes to viewModel.config and triggers the request. Last, it runs setListener. A
 * successful config state reaches onLiveStateChanged, which gives one video URI to both VideoViews
 * and starts them. The countdown uses the single handler, and onDestroy clears it, so no pending
 * tick outlives the screen.
 */
package com.welrirel.domon.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.MediaController

import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityDrawDreamPlayBinding
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.model.response.config.ConfigResponseVO
import com.welrirel.domon.model.response.config.DreamConfigResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.DisplayUtil
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.viewmodel.DrawDreamViewModel

/**
 *  画梦的播放界面
 */
class DrawDreamPlayActivity : BaseActivity<ActivityDrawDreamPlayBinding, DrawDreamViewModel>() {

    //倒计时变量
    private var countdownTime = 8
    /**
     * Holds the countdown task built by startCountdown. The task reposts itself through handler
     * until countdownTime drops below zero, and each call to startCountdown replaces it.
     */
    private var runnable: Runnable? = null
    /**
     * All countdown ticks go through this one handler, so the single removeCallbacksAndMessages
     * call in onDestroy is enough to stop them.
     */
    private val handler = Handler()

    /**
     * The observer is registered before viewModel.config() is called, so every Loading, Success or
     * Error state that the request emits reaches onLiveStateChanged. When the intent carries
     * video=true, the title and bottom text are hidden, only the example player area stays
     * visible, and the confirm button label starts counting down.
     */
    private fun initData() {
        // 如果是引导固件传过来的Intent就隐藏头部和底部按钮布局，直接显示中间播放框
        if (intent.getBooleanExtra("video", false)) {
            // 设置整个顶部标题和底部按钮看不见
            SpreadFunUtil.isShow(false, binding.flTitle, binding.llText)
            // 设置中间视频播放可见
            SpreadFunUtil.isShow(true, binding.flExample)
            // 开始倒计时
            startCountdown()
        }
        // 监听ViewModel
        viewModel.config.observe(this@DrawDreamPlayActivity) {
            onLiveStateChanged(it)
        }
        // 调用ViewModel
        viewModel.config()
    }

    /**
     * 状态监听
     */
    fun onLiveStateChanged(it: LiveDataStateModel<*>) {
        // Only the Success state changes the screen; Loading is just printed, and Error prints and
        // shows a toast.
        when (it) {
            LiveDataStateModel.Loading -> {
                println("ShowLoading")
            }

            is LiveDataStateModel.Error -> {
                // 记录错误日志
                println("ShowError " + it.exception)
                // After a failed request neither player has a source, so nothing plays; the toast
                // is the only feedback.
                ToastHelper.showShort(getString(R.string.poor_network_try_again))
            }

            is LiveDataStateModel.Success<*> -> {
                val configResponseVOHttpResp: HttpResp<ConfigResponseVO>? =
                    it.data as HttpResp<ConfigResponseVO>?
                println("Success: " + it.data)
                // Only a non-null response whose code is the string "0" is used; any other code is
                // dropped without a message.
                if (null != configResponseVOHttpResp && configResponseVOHttpResp.code == "0") {
                    val configResponseVO: ConfigResponseVO? = configResponseVOHttpResp.data
                    val dreamConfigResponseVO: DreamConfigResponseVO? = configResponseVO?.dream
                    // If the data, the dream section or dreamVideo is null, the method returns
                    // here, and neither player receives a URI.
                    val url: String = dreamConfigResponseVO?.dreamVideo ?: return
                    val uri: Uri = Uri.parse(url)
                    binding.videoView.setVideoURI(uri)
                    // Both players get the same URI, so whichever one the current layout shows has
                    // the video.
                    binding.videoViewExample.setVideoURI(uri)
                    startVideo()
                }
            }
        }
    }

    /**
     * Sets the title bar and swaps the four step-title images for language codes 2 to 5; any other
     * code keeps the drawables and sizes from the layout file. This runs in onCreate before the
     * first layout pass, so the width and height changes made to layoutParams in place are picked
     * up without requestLayout.
     */
    private fun initView() {
        // 隐藏返回
        binding.titleBar.setBackIconGone()
        // 设置标题
        binding.titleBar.showCenterTitle(
            getString(R.string.dream_rules_top_titles),
            Color.parseColor("#222222")
        )
        // 中间的标题图片比列不一样，所以这里写个方法动态设置图片大小
        when (CommonUtils.getLanguageCode()) {
            // The sizes differ per branch because each image set has its own aspect ratio. For
            // example, title1 here is 214 by 28 dp, about 7.6 to 1, while in branch 5 it is 133 by
            // 28 dp.
            3 -> {
                binding.ivTitle1.layoutParams.width = DisplayUtil.dp2px(this, 214f)
                binding.ivTitle1.layoutParams.height = DisplayUtil.dp2px(this, 28f)
                binding.ivTitle2.layoutParams.width = DisplayUtil.dp2px(this, 230f)
                binding.ivTitle2.layoutParams.height = DisplayUtil.dp2px(this, 44f)
                binding.ivTitle3.layoutParams.width = DisplayUtil.dp2px(this, 199f)
                binding.ivTitle3.layoutParams.height = DisplayUtil.dp2px(this, 28f)
                binding.ivTitle4.layoutParams.width = DisplayUtil.dp2px(this, 199f)
                binding.ivTitle4.layoutParams.height = DisplayUtil.dp2px(this, 44f)
                binding.ivTitle1.setImageResource(R.drawable.draw_dream_introduce_title1_en)
                binding.ivTitle2.setImageResource(R.drawable.draw_dream_introduce_title2_en)
                binding.ivTitle3.setImageResource(R.drawable.draw_dream_introduce_title3_en)
                binding.ivTitle4.setImageResource(R.drawable.draw_dream_introduce_title4_en)
            }

            5 -> {
                binding.ivTitle1.layoutParams.width = DisplayUtil.dp2px(this, 133f)
                binding.ivTitle1.layoutParams.height = DisplayUtil.dp2px(this, 28f)
                binding.ivTitle2.layoutParams.width = DisplayUtil.dp2px(this, 223f)
                binding.ivTitle2.layoutParams.height = DisplayUtil.dp2px(this, 56f)
                binding.ivTitle3.layoutParams.width = DisplayUtil.dp2px(this, 220f)
                binding.ivTitle3.layoutParams.height = DisplayUtil.dp2px(this, 28f)
                binding.ivTitle4.layoutParams.width = DisplayUtil.dp2px(this, 207f)
                binding.ivTitle4.layoutParams.height = DisplayUtil.dp2px(this, 56f)
                binding.ivTitle1.setImageResource(R.drawable.draw_dream_introduce_title1_ko)
                binding.ivTitle2.setImageResource(R.drawable.draw_dream_introduce_title2_ko)
                binding.ivTitle3.setImageResource(R.drawable.draw_dream_introduce_title3_ko)
                binding.ivTitle4.setImageResource(R.drawable.draw_dream_introduce_title4_ko)
            }

            2 -> {
                binding.ivTitle1.layoutParams.width = DisplayUtil.dp2px(this, 208f)
                binding.ivTitle1.layoutParams.height = DisplayUtil.dp2px(this, 28f)
                binding.ivTitle2.layoutParams.width = DisplayUtil.dp2px(this, 223f)
                binding.ivTitle2.layoutParams.height = DisplayUtil.dp2px(this, 56f)
                binding.ivTitle3.layoutParams.width = DisplayUtil.dp2px(this, 220f)
                binding.ivTitle3.layoutParams.height = DisplayUtil.dp2px(this, 56f)
                binding.ivTitle4.layoutParams.width = DisplayUtil.dp2px(this, 207f)
                binding.ivTitle4.layoutParams.height = DisplayUtil.dp2px(this, 56f)
                binding.ivTitle1.setImageResource(R.drawable.draw_dream_introduce_title1_jp)
                binding.ivTitle2.setImageResource(R.drawable.draw_dream_introduce_title2_jp)
                binding.ivTitle3.setImageResource(R.drawable.draw_dream_introduce_title3_jp)
                binding.ivTitle4.setImageResource(R.drawable.draw_dream_introduce_title4_jp)
            }

            // Code 4 changes only the drawables and keeps the image sizes from the layout.
            4 -> {
                binding.ivTitle1.setImageResource(R.drawable.draw_dream_introduce_title1_tw)
                binding.ivTitle2.setImageResource(R.drawable.draw_dream_introduce_title2_tw)
                binding.ivTitle3.setImageResource(R.drawable.draw_dream_introduce_title3_tw)
                binding.ivTitle4.setImageResource(R.drawable.draw_dream_introduce_title4_tw)
            }
        }
    }

    private fun setListener() {
        // 返回点击
        binding.ivBack.setOnClickListener { onBackClick(it) }
        // 关闭点击
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        // 确定点击
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        // Resetting to 8 here makes a repeated call start over. Trace: the first run shows "(8s)",
        // and 7 down to 1 follow at one-second steps. The ninth run, about 8 seconds in, sees 0,
        // shows the plain label and enables the button. The tenth run sees -1 and stops reposting.
        countdownTime = 8
        runnable = object : Runnable {
            override fun run() {
                // Below zero the runnable stops reposting itself; onDestroy also removes it.
                if (countdownTime >= 0) {
                    // 倒计时完成时执行的自定义逻辑
                    if (countdownTime == 0) {
                        // At 0 the seconds suffix is dropped. The decrement below still runs, so
                        // the next tick sees -1 and ends the loop.
                        binding.tvConfirm.setText(R.string.dream_introduction_button)
                        // 按钮设置可点击
                        binding.tvConfirm.isEnabled = true
                    } else {
                        binding.tvConfirm.text =
                            getString(R.string.dream_introduction_button) + " (" + "${countdownTime}s" + ")"
                    }
                    countdownTime--
                    handler.postDelayed(this, 1000) // 递归调用，每隔1秒执行一次
                } else {
                    // 倒计时完成时执行的自定义逻辑
                    println("倒计时结束，执行自定义逻辑！")
                }
            }
        }

        // post, not postDelayed, so the first label with "(8s)" appears at once instead of after
        // one second.
        handler.post(runnable!!)
    }

    /**
     * One MediaController is attached to both players. start is called right after setVideoURI,
     * and VideoView begins playing once the source has been prepared.
     */
    private fun startVideo() {
        val mediaController = MediaController(this)
        binding.videoView.setMediaController(mediaController)
        binding.videoViewExample.setMediaController(mediaController)
        binding.videoView.start() // 开始播放视频
        binding.videoViewExample.start() // 开始播放视频
    }

    /**
     * The three click handlers are extension functions on the activity, declared in its companion.
     * They run with the activity as receiver and call finish() on it, so back, close and confirm
     * all close the screen the same way.
     */
    companion object {
        /**
         * 点击返回
         * @param view View
         */
        fun DrawDreamPlayActivity.onBackClick(view: View) {
            finish()
        }

        /**
         * 点击关闭
         * @param view View
         */
        fun DrawDreamPlayActivity.onCloseClick(view: View) {
            finish()
        }

        /**
         * 点击确认
         * @param view View
         */
        fun DrawDreamPlayActivity.onConfirmClick(view: View) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }

    override fun onDestroy() {
        // Passing null removes every callback and message queued on this handler. This stops the
        // countdown before it can touch the views.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
