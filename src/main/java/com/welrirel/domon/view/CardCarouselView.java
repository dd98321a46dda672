/*
 * Shows three child cards as a horizontally swipeable carousel over adapter data. The cards'
 * starting translation, rotation and alpha, captured after inflation, act as three fixed slots:
 * left, middle and right. A horizontal drag is taken from the children and moves all cards
 * together; on release the cards either swipe or return to their slots. A swipe shifts the data
 * index by one, rotates the three card references so the exiting card re-enters on the opposite
 * side, and rebinds that card with the neighbouring item from the adapter.
 */
package com.welrirel.domon.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.welrirel.domon.R;
import com.welrirel.domon.adapter.CardCarouselAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardCarouselView extends FrameLayout {
    /**
     * These references follow slot position, not fixed views: at the end of each swipe they are
     * rotated so card1 names the card moving to the left slot and card3 the one moving to the
     * right.
     */
    private View card1, card2, card3;
    private CardCarouselAdapter adapter;
    /**
     * Slot snapshot taken once in onFinishInflate, with index 0 the left slot, 1 the middle and 2
     * the right; animations target these values rather than reading live positions.
     */
    private final List<CardProperty> originalProperties = new ArrayList<>();
    private float lastX, downX;
    private boolean isDragging = false;
    private VelocityTracker velocityTracker;
    /**
     * Index of the item in the middle card; the side cards hold the items one below and one above
     * it.
     */
    private int currentDataIndex = 0;
    private boolean isAnimating = false;
    private static final long ANIMATION_DURATION = 300;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    public static class CardProperty {
        View view;
        float translationX, translationY, rotation, alpha;

        public CardProperty(View view) {
            this.view = view;
            this.translationX = view.getTranslationX();
            this.translationY = view.getTranslationY();
            this.rotation = view.getRotation();
            this.alpha = view.getAlpha();
        }
    }

    public CardCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        card1 = findViewById(R.id.fl_card1);
        card2 = findViewById(R.id.fl_card2);
        card3 = findViewById(R.id.fl_card3);

        // The cards' state at this moment defines the slots, so it must be captured before any
        // drag or animation moves them.
        originalProperties.add(new CardProperty(card1));
        originalProperties.add(new CardProperty(card2));
        originalProperties.add(new CardProperty(card3));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                downX = lastX;
                return false;
            case MotionEvent.ACTION_MOVE:
                // lastX is not updated while the move stays under the slop, so the first move
                // handled in onTouchEvent carries the whole distance since the down event and the
                // cards catch up with the finger.
                if (Math.abs(ev.getX() - lastX) > touchSlop) {
                    isDragging = true;
                    // Stops ancestors from taking over the gesture once the carousel has claimed
                    // it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // The tracker is obtained lazily and recycled on release, so each gesture starts with a
        // fresh one.
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX() - lastX;
                card1.setTranslationX(card1.getTranslationX() + moveX);
                card2.setTranslationX(card2.getTranslationX() + moveX);
                card3.setTranslationX(card3.getTranslationX() + moveX);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float deltaX = event.getX() - downX;
                // Velocity in pixels per second, capped at the system's maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityX = velocityTracker.getXVelocity();

                // A swipe happens when the total drag since down exceeds a third of the width, for
                // example 300 pixels in a 900-pixel view, or when the release speed passes the
                // minimum fling velocity; the sign of the drag distance, not of the velocity,
                // picks the side.
                if (isAnimating) {
                    // A swipe is still settling, so this release leaves the cards to it.
                } else if (Math.abs(deltaX) > getWidth() / 3f || Math.abs(velocityX) > minFlingVelocity) {
                    if (deltaX < 0) {
                        swipeLeft();
                    } else {
                        swipeRight();
                    }
                } else {
                    resetToOriginalPosition();
                }
                isDragging = false;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                return true;
        }
        // Every event is consumed, including a down that reaches this view directly, so the
        // carousel keeps receiving the rest of the gesture.
        return true;
    }

    private void resetToOriginalPosition() {
        animateCardTo(card1, originalProperties.get(0));
        animateCardTo(card2, originalProperties.get(1));
        animateCardTo(card3, originalProperties.get(2));
    }

    /**
     * Clearing the listener stops one set earlier on this view's property animator from firing
     * again.
     */
    private void animateCardTo(View card, CardProperty prop) {
        card.animate()
                .translationX(prop.translationX)
                .translationY(prop.translationY)
                .rotation(prop.rotation)
                .alpha(prop.alpha)
                .setDuration(ANIMATION_DURATION)
                .setListener(null)
                .start();
    }

    private void swipeLeft() {
        isAnimating = true;
        // The middle and right cards move one slot left while the left card slides a full width
        // further left and fades out.
        animateCardTo(card2, originalProperties.get(0));
        animateCardTo(card3, originalProperties.get(1));

        ObjectAnimator exitAnimation = ObjectAnimator.ofFloat(card1, "translationX", -getWidth()).setDuration(ANIMATION_DURATION);
        exitAnimation.start();

        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(card1, "alpha", 0f).setDuration(ANIMATION_DURATION);
        // The swipe is finished only when the fade ends; it runs for the same duration as the exit
        // slide, so both complete together.
        fadeAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                currentDataIndex++;
                View recycledView = card1;
                card1 = card2;
                card2 = card3;
                card3 = recycledView;

                card3.setAlpha(0f);
                // The recycled card is placed invisible one width beyond the right slot and then
                // animated into it, bound to the item after the new middle one.
                card3.setTranslationX(originalProperties.get(2).translationX + getWidth());
                if (adapter != null) {
                    adapter.bind(card3, adapter.getItem(currentDataIndex + 1));
                }
                animateCardTo(card3, originalProperties.get(2));
            }
        });
        fadeAnimation.start();
    }

    private void swipeRight() {
        isAnimating = true;
        // Mirror of swipeLeft: the left and middle cards move one slot right while the right card
        // slides out to the right and fades.
        animateCardTo(card2, originalProperties.get(2));
        animateCardTo(card1, originalProperties.get(1));

        ObjectAnimator exitAnimation = ObjectAnimator.ofFloat(card3, "translationX", getWidth()).setDuration(ANIMATION_DURATION);
        exitAnimation.start();

        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(card3, "alpha", 0f).setDuration(ANIMATION_DURATION);
        fadeAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                currentDataIndex--;
                View recycledView = card3;
                card3 = card2;
                card2 = card1;
                card1 = recycledView;

                card1.setAlpha(0f);
                // The re-entering card starts invisible one width left of the left slot, bound to
                // the item before the new middle one.
                card1.setTranslationX(originalProperties.get(0).translationX - getWidth());
                if (adapter != null) {
                    adapter.bind(card1, adapter.getItem(currentDataIndex - 1));
                }
                animateCardTo(card1, originalProperties.get(0));
            }
        });
        fadeAnimation.start();
    }

    private void bindData() {
        // Nothing is bound without an adapter or with zero items; otherwise the three cards get
        // the items at the index minus one, the index itself, and the index plus one.
        if (this.adapter == null || this.adapter.getItemCount() == 0) {
            return;
        }
        adapter.bind(card1, adapter.getItem(currentDataIndex - 1));
        adapter.bind(card2, adapter.getItem(currentDataIndex));
        adapter.bind(card3, adapter.getItem(currentDataIndex + 1));
    }

    /**
     * Resets the data to index 0 and rebinds all three cards at once.
     */
    public void setAdapter(CardCarouselAdapter adapter) {
        this.adapter = adapter;
        currentDataIndex = 0;
        bindData();
    }
}
