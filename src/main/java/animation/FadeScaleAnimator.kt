/*
 * Supplies the entry animation a list item view plays. Duration, start value and interpolator are
 * fixed once in the constructor from type and shared by every animator call. Type 0 returns a
 * single alpha animator. Every other type returns an AnimatorSet that scales X and Y together from
 * the start value to 1.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.chad.library.adapter4.animation.ItemAnimator

class FadeScaleAnimator(val type: Int) : ItemAnimator {
    val duration: Long
    val startValue: Float
    val interpolator: BaseInterpolator

    init {
        // Type 1 starts at half size and decelerates. Any other type, including 0, starts from 0
        // on a linear curve, so type 0 fades in from fully transparent.
        when (type) {
            1 -> {
                duration = 300
                startValue = .5f
                interpolator = DecelerateInterpolator()
            }

            else -> {
                duration = 300
                startValue = 0f
                interpolator = LinearInterpolator()
            }
        }
    }

    // Type 0 fades the view in, any other type scales it in.
    override fun animator(view: View): Animator {
        return when (type) {
            0 -> {
                val alpha = ObjectAnimator.ofFloat(view, "alpha", startValue, 1.0f)
                alpha.duration = duration
                alpha.interpolator = interpolator
                alpha
            }

            else -> {
                val x = ObjectAnimator.ofFloat(view, "scaleX", startValue, 1.0f)
                val y = ObjectAnimator.ofFloat(view, "scaleY", startValue, 1.0f)
                val animatorSet = AnimatorSet()
                animatorSet.duration = duration
                animatorSet.interpolator = interpolator
                animatorSet.play(x).with(y)
                animatorSet
            }
        }
    }
}
