/*
 * Supplies a slide-in entry animation for a list item view: one translation from an offset back to
 * 0 over 400 ms on a decelerating curve. The curve strength is fixed in the constructor from type.
 * The offset is read from the view on every animator call, so under type 0 an unmeasured view
 * slides from 0 to 0.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter4.animation.ItemAnimator

class SlideAnimator(val type: Int) : ItemAnimator {
    val duration: Long = 400
    val interpolator: DecelerateInterpolator

    init {
        // Types 1 and 2 get factor 1.8, a sharper slowdown than the 1.3 used by every other type.
        when (type) {
            1 -> interpolator = DecelerateInterpolator(1.8f)
            2 -> interpolator = DecelerateInterpolator(1.8f)
            else -> interpolator = DecelerateInterpolator(1.3f)
        }
    }

    // Type 0 slides up from the bottom, type 1 in from the left, any other type in from the right.
    override fun animator(view: View): Animator {
        return when (type) {
            0 -> {
                ObjectAnimator.ofFloat(
                    view,
                    "translationY",
                    view.measuredHeight.toFloat(),
                    0f
                ).apply {
                    this.duration = this@SlideAnimator.duration
                    interpolator = this@SlideAnimator.interpolator
                }
            }
            1 -> {
                // Starting at minus the root view width, e.g. -1080 for a 1080 px root, places the
                // item a full window width to the left.
                val width = view.rootView.width
                ObjectAnimator.ofFloat(view, "translationX", -width.toFloat(), 0f).apply {
                    this.duration = this@SlideAnimator.duration
                    interpolator = this@SlideAnimator.interpolator
                }
            }
            else -> {
                val width = view.rootView.width
                ObjectAnimator.ofFloat(view, "translationX", width.toFloat(), 0f).apply {
                    this.duration = this@SlideAnimator.duration
                    interpolator = this@SlideAnimator.interpolator
                }
            }

        }
    }
}
