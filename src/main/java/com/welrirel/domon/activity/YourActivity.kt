/*
 * Shows a horizontally swipeable three-card carousel over a circular list of strings. A touch
 * listener on the root container drags the three frames together while the finger moves, then at
 * release either slides them one step or springs them back. The same three views are always
 * reused: after a slide, currentIndex changes, cardIndices is recomputed from it, texts are
 * rebound, and the frames animate back to their resting offsets. dataList must be non-empty,
 * because the index math takes a remainder by its size.
 */
package com.welrirel.domon.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.welrirel.domon.R

class YourActivity : AppCompatActivity()
{
    private lateinit var flCard1: FrameLayout
    private lateinit var flCard2: FrameLayout
    private lateinit var flCard3: FrameLayout

    private lateinit var ivCardBg1: ImageView
    private lateinit var ivCardBg2: ImageView
    private lateinit var ivCardBg3: ImageView

    private lateinit var tvContent1: TextView
    private lateinit var tvContent2: TextView
    private lateinit var tvContent3: TextView

    /**
     * Indexed by slot (0 = left, 1 = center, 2 = right), not by data item, so each slot keeps its
     * colour while the text moves through it.
     */
    private val cardBackgrounds = listOf(
        R.drawable.draw_dream_purple_card,
        R.drawable.draw_dream_blue_card,
        R.drawable.draw_dream_yellow_card
    )

    private val dataList = mutableListOf(
        "卡片内容 1", "卡片内容 2", "卡片内容 3",
        "卡片内容 4", "卡片内容 5", "卡片内容 6"
    )

    /**
     * Position in dataList of the item in the center slot; it only changes inside the slide
     * animations' end listeners.
     */
    private var currentIndex = 0

    private var isDragging = false
    private var startX = 0f

    /**
     * Compared against the unscaled finger travel in pixels at release.
     */
    private val swipeThreshold = 100f

    /**
     * Resting translationX of the left, center and right frames; drag offsets and slide targets
     * are added to these.
     */
    private val leftPosition = -200f
    private val centerPosition = 0f
    private val rightPosition = 200f


    /**
     * Data positions shown in the left, center and right slots; these starting values are
     * overwritten by updateCardIndices in onCreate.
     */
    private val cardIndices = mutableListOf(-1, 0, 1)


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.your_layout)

        initViews()
        updateCardIndices()
        updateCardsContent()
        setupTouchListener()
    }

    private fun initViews()
    {
        flCard1 = findViewById(R.id.fl_card1)
        flCard2 = findViewById(R.id.fl_card2)
        flCard3 = findViewById(R.id.fl_card3)

        ivCardBg1 = findViewById(R.id.iv_card_bg1)
        ivCardBg2 = findViewById(R.id.iv_card_bg2)
        ivCardBg3 = findViewById(R.id.iv_card_bg3)

        tvContent1 = findViewById(R.id.iv_welrirel_photo1_content)
        tvContent2 = findViewById(R.id.iv_welrirel_photo2_content)
        tvContent3 = findViewById(R.id.iv_welrirel_photo3_content)
    }

    private fun setupTouchListener()
    {
        val rootContainer = findViewById<FrameLayout>(R.id.your_root_container)

        rootContainer.setOnTouchListener { view, event -> handleTouch(view, event) }
    }

    /**
     * Returns true for down, move, up and cancel so the container keeps receiving the gesture; any
     * other action returns false.
     */
    fun handleTouch(view: View, event: MotionEvent): Boolean
    {
            when (event.action)
            {
                MotionEvent.ACTION_DOWN ->
                {
                    startX = event.x
                    isDragging = true
                }
                MotionEvent.ACTION_MOVE ->
                {
                    if (isDragging)
                    {
                        // Cards follow at 80% of the finger: a 150 px drag moves them 120 px,
                        // while the release check still sees the full 150.
                        val delta = (event.x - startX) * 0.8f

                        updateCardsPosition(delta)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                {
                    if (isDragging)
                    {
                        val deltaX = event.x - startX
                        handleSwipeEnd(deltaX)
                        isDragging = false
                    }
                }
                else ->
                {
                    return false
                }
            }
            return true
        }

    /**
     * Replaces the items, returns to the first one, rebinds all slots and animates the frames back
     * to rest; an empty newList makes updateCardIndices divide by zero.
     */
    fun setDataList(newList: List<String>)
    {
        dataList.clear()
        dataList.addAll(newList)
        currentIndex = 0
        updateCardIndices()
        updateCardsContent()
        resetPositions()
    }

    /**
     * Rebinds using the existing cardIndices without recomputing them, so the new item appears
     * once later swipes bring its index into a slot.
     */
    fun addData(content: String)
    {
        dataList.add(content)
        updateCardsContent()
    }

    private fun updateCardIndices()
    {
        // Adding size before the remainder keeps the result non-negative: with 6 items and
        // currentIndex 0 this gives (0 - 1 + 6) % 6 = 5, so the list wraps around.
        cardIndices[0] = (currentIndex - 1 + dataList.size) % dataList.size

        cardIndices[1] = currentIndex

        cardIndices[2] = (currentIndex + 1) % dataList.size
    }

    private fun updateCardsContent()
    {
        updateCardContent(flCard1, ivCardBg1, tvContent1, cardIndices[0], 0)
        updateCardContent(flCard2, ivCardBg2, tvContent2, cardIndices[1], 1)
        updateCardContent(flCard3, ivCardBg3, tvContent3, cardIndices[2], 2)
    }

    private fun updateCardContent(
        @Suppress("UNUSED_PARAMETER") container: FrameLayout,
        bgImage: ImageView,
        contentText: TextView,
        index: Int,
        bgIndex: Int
    )
    {
        // Skips binding when index is outside dataList, leaving the previous image and text in
        // that slot.
        if (index in dataList.indices)
        {
            bgImage.setImageResource(cardBackgrounds[bgIndex])
            contentText.text = dataList[index]
        }
    }

    /**
     * Sets positions directly on each move event, with no animation, so the cards track the
     * finger.
     */
    private fun updateCardsPosition(delta: Float)
    {
        flCard1.translationX = leftPosition + delta
        flCard2.translationX = centerPosition + delta
        flCard3.translationX = rightPosition + delta
    }

    private fun resetPositions()
    {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(flCard1, "translationX", leftPosition),
            ObjectAnimator.ofFloat(flCard2, "translationX", centerPosition),
            ObjectAnimator.ofFloat(flCard3, "translationX", rightPosition)
        )
        animatorSet.duration = 200
        animatorSet.interpolator = OvershootInterpolator(0.8f)
        animatorSet.start()
    }

    private fun handleSwipeEnd(deltaX: Float)
    {
        // A positive delta means the finger moved right, which brings the previous item to the
        // center.
        when
        {
            deltaX > swipeThreshold -> animateToPrevious()
            deltaX < -swipeThreshold -> animateToNext()
            else -> resetPositions()
        }
    }

    private fun animateToNext()
    {
        val animatorSet = AnimatorSet()

        animatorSet.playTogether(
            ObjectAnimator.ofFloat(flCard1, "translationX", leftPosition - 200f),
            ObjectAnimator.ofFloat(flCard2, "translationX", centerPosition - 200f),
            ObjectAnimator.ofFloat(flCard3, "translationX", rightPosition - 200f)
        )

        animatorSet.duration = 300
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        // Runs only after the 200 px slide finishes: it advances the index, recomputes slots and
        // rebinds text before resetPositions, so the frames spring back already showing the new
        // items.
        animatorSet.addListener(object : AnimatorListenerAdapter()
        {
            override fun onAnimationEnd(animation: Animator)
            {
                currentIndex = (currentIndex + 1) % dataList.size

                updateCardIndices()

                updateCardsContent()

                resetPositions()
            }
        })

        animatorSet.start()
    }

    private fun animateToPrevious()
    {
        val animatorSet = AnimatorSet()

        animatorSet.playTogether(
            ObjectAnimator.ofFloat(flCard1, "translationX", leftPosition + 200f),
            ObjectAnimator.ofFloat(flCard2, "translationX", centerPosition + 200f),
            ObjectAnimator.ofFloat(flCard3, "translationX", rightPosition + 200f)
        )

        animatorSet.duration = 300
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        animatorSet.addListener(object : AnimatorListenerAdapter()
        {
            override fun onAnimationEnd(animation: Animator)
            {
                // Same wrap as updateCardIndices: with 6 items, going back from 0 gives (0 - 1 +
                // 6) % 6 = 5.
                currentIndex = (currentIndex - 1 + dataList.size) % dataList.size
                updateCardIndices()
                updateCardsContent()
                resetPositions()
            }
        })

        animatorSet.start()
    }


}
