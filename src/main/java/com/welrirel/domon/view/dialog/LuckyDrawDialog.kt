/*
 * Shows a full-screen, non-cancellable dialog that reveals one draw result, a card, a point amount
 * or an empty prize, with Lottie animations, sound and vibration. The caller builds the dialog,
 * registers a single click listener with setOnListener and then passes the result to setPrizeType.
 * setPrizeType picks a branch by prizeType and, for card prizes, by grade and resCode. It toggles
 * visibility through SpreadFunUtil, loads the prize image with Glide and starts fades. Sounds go
 * through AudioPlayer, and any button press stops them all before the listener runs; vibrations
 * scheduled on a coroutine scope are cancelled in onStop.
 */
package com.welrirel.domon.view.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.welrirel.domon.R
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.databinding.DialogLuckyDrawShowBinding
import com.welrirel.domon.helper.LogHelper
import com.welrirel.domon.model.response.point.PointPrizeResponseVO
import com.welrirel.domon.utils.AudioPlayer
import com.welrirel.domon.utils.SpreadFunUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * isShow selects a display variant: a black button background, a visible title, no draw-again row,
 * "_show" card animations and, for prizeType 1, the content text; playDrawMusic gates every prize
 * sound.
 */
class LuckyDrawDialog(
    context: Context,
    private val playDrawMusic: Boolean = true,
    val isShow: Boolean = false
) : Dialog(context, R.style.TranslucentDialogTheme) {

    lateinit var binding: DialogLuckyDrawShowBinding
    /**
     * Stays null when the service lookup returns null, and startVibration then does nothing.
     */
    private var vibrator: Vibrator? = null
    /**
     * SupervisorJob keeps one failed vibration sequence from cancelling the others, and
     * Dispatchers.IO keeps the delays off the main thread.
     */
    private val vibrationScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Holds the last result passed to setPrizeType; it stays null until then.
     */
    var pointPrizeResponseVO: PointPrizeResponseVO? = null

    init {
        binding = DialogLuckyDrawShowBinding.inflate(layoutInflater)
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        binding = DialogLuckyDrawShowBinding.inflate(layoutInflater)


        setContentView(binding.root)
        // Back presses and outside touches do not close the dialog, so it closes only through code
        // run from the registered click listener.
        setCancelable(false)

        if (isShow) {
            binding.tvToUse.setBackgroundResource(R.drawable.bg_black_corner26)
            SpreadFunUtil.isShow(true, binding.llTitle)
            SpreadFunUtil.isShow(false, binding.llDrawAgain)
        }
        // A transparent background plus layout-fullscreen flags let the layout draw behind the
        // status bar; on API 28 and above it also extends into short-edge display cutouts.
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        }

        // Reassigning attributes is needed so that the window applies the new full-screen size and
        // top gravity.
        window?.run {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.TOP
            }
        }

    }


    /**
     * All three buttons feed one listener, which must tell them apart by the view it receives;
     * music stops first, so the sound has already ended when the listener runs or closes the
     * dialog.
     */
    fun setOnListener(listener: View.OnClickListener) {

        binding.ivClose.setOnClickListener { view ->
            stopMusic()
            listener.onClick(view)
        }

        binding.tvToUse.setOnClickListener { view ->
            stopMusic()
            listener.onClick(view)
        }

        binding.llDrawAgain.setOnClickListener { view ->
            stopMusic()
            listener.onClick(view)
        }
    }

    /**
     * Stops every prize sound this dialog can play rather than tracking which one started, so any
     * button press silences the dialog.
     */
    private fun stopMusic() {
        AudioPlayer.stop(R.raw.empty_prize)
        AudioPlayer.stop(R.raw.point_80_160_300)
        AudioPlayer.stop(R.raw.point_800_voice)
        AudioPlayer.stop(R.raw.card_n)
        AudioPlayer.stop(R.raw.card_r)
        AudioPlayer.stop(R.raw.card_sr)
        AudioPlayer.stop(R.raw.card_guinea_pig)
        AudioPlayer.stop(R.raw.card_cat)
        AudioPlayer.stop(R.raw.card_dog)
        AudioPlayer.stop(R.raw.card_sheep)
    }

    /**
     * Prize types 1, 3 and 5 are cards, type 4 is points, and any other value only stores the
     * result without changing the views; this must run after setOnListener's view setup has
     * already inflated the binding.
     */
    fun setPrizeType(pointPrizeResponseVO: PointPrizeResponseVO) {
        this.pointPrizeResponseVO = pointPrizeResponseVO
        when (pointPrizeResponseVO.prizeType) {
            1 -> {
                if (isShow) {
                    SpreadFunUtil.isShow(true, binding.tvContent)
                }
                // showCardAnim runs before eyeAndVoiceShow so the Lottie files are set before the
                // fade and the frame listeners are attached.
                showCardAnim(pointPrizeResponseVO)
                Glide.with(context)
                    .load(GlideUrl(pointPrizeResponseVO.prize.appResPupil, AppConstants.REFERER))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivPrize)
                SpreadFunUtil.isShow(true, binding.tvToUse, binding.tvPrize)

                SpreadFunUtil.isShow(
                    false,
                    binding.lavHolo,
                    binding.tvPointValue,
                    binding.llEmptyPrize,
                    binding.tvDrawDreamCardHint
                )
                binding.tvPrize.text = pointPrizeResponseVO.prize.resName
                eyeAndVoiceShow()
            }

            3 -> {
                showCardAnim(pointPrizeResponseVO)
                eyeAndVoiceShow()
                Glide.with(context)
                    .load(GlideUrl(pointPrizeResponseVO.prize.appResPupil, AppConstants.REFERER))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivPrize)
                SpreadFunUtil.isShow(true, binding.tvPrize, binding.tvToUse)

                SpreadFunUtil.isShow(
                    false,
                    binding.lavHolo,
                    binding.tvPointValue,
                    binding.llEmptyPrize,
                    binding.tvDrawDreamCardHint
                )
                binding.tvPrize.text = pointPrizeResponseVO.prize.resName
            }

            4 -> {
                binding.tvPrize.text = context.getString(R.string.earn_points)
                // Only 80, 160, 320, 800 and 0 select an animation; any other amount skips this
                // block but still gets its number written and shown below.
                when (pointPrizeResponseVO.prize.prizePoint) {
                    80 -> {
                        pointShow()
                        if (playDrawMusic) {
                            AudioPlayer.play(R.raw.point_80_160_300)
                        }

                        setLayoutMultiple(binding.lavPoint, 1.25f)
                        binding.lavPoint.setAnimation(R.raw.point_80)
                    }
                    160 -> {
                        pointShow()
                        if (playDrawMusic) {
                            AudioPlayer.play(R.raw.point_80_160_300)
                        }

                        setLayoutMultiple(binding.lavPoint, 1.25f)
                        binding.lavPoint.setAnimation(R.raw.point_160)
                    }
                    320 -> {
                        pointShow()
                        if (playDrawMusic) {
                            AudioPlayer.play(R.raw.point_80_160_300)
                        }
                        setLayoutMultiple(binding.lavPoint, 1.25f)
                        binding.lavPoint.setAnimation(R.raw.point_320)
                    }
                    800 -> {
                        pointShow()
                        // 800 is the only point amount that vibrates, and it doubles the animation
                        // size instead of using 1.25.
                        startVibration(700)
                        if (playDrawMusic) {
                            AudioPlayer.play(R.raw.point_800_voice)
                        }
                        setLayoutMultiple(binding.lavPoint, 2f)
                        binding.lavPoint.setAnimation(R.raw.point_800)
                    }
                    // Zero points means an empty prize: the point background stays but every
                    // animation view is hidden and the empty-prize image is enlarged.
                    0 -> {
                        SpreadFunUtil.isShow(true, binding.flPointBg, binding.llEmptyPrize)
                        SpreadFunUtil.isShow(
                            false,
                            binding.lavHolo,
                            binding.lavPoint,
                            binding.lavCard,
                            binding.lavBg,
                            binding.lavLight,
                            binding.flCardFront
                        )
                        setLayoutMultiple(binding.ivEmptyPrize, 1.2f)
                        if (playDrawMusic) {
                            AudioPlayer.play(R.raw.empty_prize)
                        }

                    }
                }

                // Runs for every point amount, so the 0 case also shows "0" next to the
                // empty-prize image.
                binding.tvPointValue.text = pointPrizeResponseVO.prize.prizePoint.toString()
                SpreadFunUtil.isShow(true, binding.tvPrize, binding.tvPointValue)

                SpreadFunUtil.isShow(
                    false,
                    binding.tvToUse,
                    binding.tvDrawDreamCardHint
                )
            }
            5 -> {
                showCardAnim(pointPrizeResponseVO)
                eyeAndVoiceShow()
                Glide.with(context)
                    .load(GlideUrl(pointPrizeResponseVO.prize.appResPupil, AppConstants.REFERER))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivPrize)
                SpreadFunUtil.isShow(true, binding.tvPrize, binding.tvDrawDreamCardHint)

                // Uses the invisible variant here, so these views keep their space in the layout
                // for the dream-card hint layout.
                SpreadFunUtil.isShowOrInvisible(
                    false,
                    binding.lavHolo,
                    binding.llEmptyPrize,
                )
                SpreadFunUtil.isShow(
                    false,
                    binding.tvToUse,
                    binding.tvPointValue,
                )
                binding.tvPrize.text = pointPrizeResponseVO.prize.resName
            }
        }
    }

    /**
     * Resets alpha to 0 before fading, so the background fades in over 500 ms even if it was
     * already fully visible.
     */
    private fun pointShow() {
        binding.flPointBg.alpha = 0f
        binding.flPointBg.showLayoutWithFade()
        SpreadFunUtil.isShow(true, binding.flPointBg, binding.lavPoint, binding.lavHolo)
        SpreadFunUtil.isShow(
            false,
            binding.lavCard,
            binding.lavBg,
            binding.lavLight,
            binding.flCardFront,
            binding.llEmptyPrize,
        )
    }

    /**
     * Scales the current layout size, so repeated calls compound: a 200 px view with 1.25 becomes
     * 250 px, and a second call makes it 312 px. MATCH_PARENT (-1) or WRAP_CONTENT (-2) times 1.25
     * truncates back to -1 or -2, so those sizes stay unchanged.
     */
    private fun setLayoutMultiple(view: View, multiple: Float) {
        view.layoutParams.also {
            it.width = (it.width * multiple).toInt()
            it.height = (it.height * multiple).toInt()
        }.also { view.layoutParams = it }
    }

    /**
     * Grades 1 and 2 always vibrate, for 700 ms and 1000 ms. Grade 3 vibrates only inside the
     * playDrawMusic block, and any other grade sets no animation, sound or vibration.
     */
    private fun showCardAnim(pointPrizeResponseVO: PointPrizeResponseVO) {
        when (pointPrizeResponseVO.prize.resGrade) {
            1 -> {
                startVibration(700)
                if (playDrawMusic) {
                    AudioPlayer.play(R.raw.card_n)
                }
                binding.lavBg.setAnimation("lottie/n_bg.json")
                if (isShow) {
                    binding.lavCard.setAnimation("lottie/n_card_show.json")
                } else {
                    binding.lavCard.setAnimation("lottie/n_card.json")
                }
                binding.lavLight.setAnimation("lottie/n_light.json")
            }
            2 -> {
                startVibration(1000)
                if (playDrawMusic) {
                    AudioPlayer.play(R.raw.card_r)
                }
                binding.lavBg.setAnimation("lottie/r_bg.json")

                if (isShow) {
                    binding.lavCard.setAnimation("lottie/r_card_show.json")
                } else {
                    binding.lavCard.setAnimation("lottie/r_card.json")
                }
                binding.lavLight.setAnimation("lottie/r_light.json")
            }
            3 -> {
                // Vibrate calls return at once, so each pulse starts at the sum of the delays
                // before it.
                if (playDrawMusic) {
                    // Each special card plays its own sound with a matching vibration rhythm
                    when (pointPrizeResponseVO.prize.resCode) {
                        "V_300005" -> {
                            vibrationScope.launch {
                                delay(300)
                                startVibration(1000)
                            }
                            AudioPlayer.play(R.raw.card_dog)
                        }
                        "V_300004" -> {
                            // Pulses start 500, 1200 and 2200 ms after launch, each lasting 300
                            // ms.
                            vibrationScope.launch {
                                delay(500)
                                startVibration(300)
                                delay(700)
                                startVibration(300)
                                delay(1000)
                                startVibration(300)
                            }
                            AudioPlayer.play(R.raw.card_cat)
                        }
                        "V_300003" -> {
                            vibrationScope.launch {
                                delay(500)
                                startVibration(300)
                                delay(500)
                                startVibration(300)
                                delay(800)
                                startVibration(300)
                            }
                            AudioPlayer.play(R.raw.card_guinea_pig)
                        }
                        "V_300006" -> {
                            vibrationScope.launch {
                                delay(500)
                                startVibration(300)
                                delay(500)
                                startVibration(300)
                            }
                            AudioPlayer.play(R.raw.card_sheep)
                        }
                        else -> {
                            // Any resCode not listed above falls back to the generic card sound
                            // with one 1000 ms pulse after 800 ms.
                            vibrationScope.launch {
                                delay(800)
                                startVibration(1000)
                            }
                            AudioPlayer.play(R.raw.card_sr)
                        }
                    }
                }

                // All grade-3 cards share the same background, card and light animations whatever
                // their resCode.
                binding.lavBg.setAnimation("lottie/sr_bg.json")
                if (isShow) {
                    binding.lavCard.setAnimation("lottie/sr_card_show.json")
                } else {
                    binding.lavCard.setAnimation("lottie/sr_card.json")
                }

                binding.lavLight.setAnimation("lottie/sr_light.json")
            }
        }
    }


    /**
     * Swaps the point views for the card views and fades the card background in from transparent
     * over 500 ms.
     */
    private fun eyeAndVoiceShow() {
        binding.lavBg.alpha = 0f
        binding.lavBg.showLayoutWithFade()
        SpreadFunUtil.isShow(false, binding.flPointBg, binding.lavPoint, binding.lavHolo)

        SpreadFunUtil.isShow(
            true,
            binding.lavCard,
            binding.lavBg,
            binding.lavLight,
            binding.flCardFront,
        )
        // Reveals the content and fades in the card front once the card animation's value reaches
        // 0.4. Removing all update listeners makes this run once per animation, and it also drops
        // any other update listener on lavCard.
        binding.lavCard.addAnimatorUpdateListener { animation ->
            val currentFrame = animation.animatedValue as Float
            LogHelper.i("currentFrame = $currentFrame")
            if (currentFrame >= 0.4) {
                SpreadFunUtil.isShow(true, binding.flContent)
                binding.flCardFront.showLayoutWithFade()
                binding.lavCard.removeAllUpdateListeners()


            }
        }
        // This listener is never removed, so each call to eyeAndVoiceShow adds another one;
        // onAnimationStart hides the content and zeroes the front's alpha so the later fade starts
        // from invisible.
        binding.lavCard.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                LogHelper.i("动画开始")
                SpreadFunUtil.isShow(false, binding.flContent)
                binding.flCardFront.alpha = 0f
            }

            override fun onAnimationEnd(animation: Animator) {
                LogHelper.i("动画结束")
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

    }


    /**
     * Returns the ViewPropertyAnimator after starting it; the fade starts from whatever alpha the
     * view has, so callers set alpha to 0 first.
     */
    private fun View.showLayoutWithFade() = with(animate()) {
        alpha(1f)
        setDuration(500)
        setInterpolator(LinearInterpolator())
        start()
    }

    /**
     * Uses the duration-only vibrate overload; the time is in milliseconds.
     */
    private fun startVibration(time: Long) {
        vibrator?.vibrate(time)

    }

    /**
     * Cancels pending vibration sequences but not the scope itself, so a later setPrizeType call
     * can still launch new ones.
     */
    override fun onStop() {
        super.onStop()
        vibrationScope.coroutineContext.cancelChildren()
    }

    /**
     * The direction depends on the back face: if it is GONE the front flips out and the back flips
     * in, otherwise the reverse.
     */
    private fun flipAnimation() {
        val from: View
        val to: View
        if (binding.flCardBack.visibility == View.GONE) {
            from = binding.flCardFront
            to = binding.flCardBack
        } else {
            from = binding.flCardBack
            to = binding.flCardFront

        }


        var outAnimator: ObjectAnimator
        var inAnimator: ObjectAnimator
        outAnimator = ObjectAnimator.ofFloat(from, "rotationY", 0f, -90f)
        outAnimator.duration = 500
        outAnimator.interpolator = AccelerateInterpolator()

        inAnimator = ObjectAnimator.ofFloat(to, "rotationY", 90f, 0f)
        inAnimator.duration = 500
        inAnimator.interpolator = DecelerateInterpolator()
        // The incoming face starts only after the outgoing one reaches -90°, edge-on, so the full
        // flip takes 500 + 500 ms and the faces never both show.
        outAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                from.visibility = View.GONE
                inAnimator.start()
                to.visibility = View.VISIBLE
            }
        })
        outAnimator.start()

    }

    /** Click handlers by name, for the Java click listeners of this package. */
    companion object {
        /**
         * Companion members can reach the private stopMusic, so these match the behaviour of the
         * lambdas in setOnListener: stop the sounds, then forward the click.
         */
        @JvmStatic fun onCloseClick(dialog: LuckyDrawDialog, listener: View.OnClickListener, v: View) {
            dialog.stopMusic()
            listener.onClick(v)
        }

        @JvmStatic fun onUseClick(dialog: LuckyDrawDialog, listener: View.OnClickListener, v: View) {
            dialog.stopMusic()
            listener.onClick(v)
        }

        @JvmStatic fun onDrawAgainClick(dialog: LuckyDrawDialog, listener: View.OnClickListener, v: View) {
            dialog.stopMusic()
            listener.onClick(v)
        }
    }
}
