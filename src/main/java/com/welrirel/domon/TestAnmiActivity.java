/*
 * Flips between two card views with a two-stage rotation about the Y axis each time the button is
 * tapped. flipAnimation decides which card is showing from the back card's visibility. It rotates
 * that card from 0 to -90° with acceleration. When that ends, it hides the card, shows the other
 * one and rotates it from 90° to 0 with deceleration.
 */
package com.welrirel.domon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.databinding.ActivityTestAnimBinding;
import com.welrirel.domon.viewmodel.TestViewModel;

public class TestAnmiActivity extends BaseActivity<ActivityTestAnimBinding, TestViewModel> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置正面卡片的初始旋转角度
        getBinding().flCardFront.setRotationY(-90f);

        getBinding().button.setOnClickListener(this::onButtonClick);

    }

    private void onButtonClick(View view) {
        flipAnimation();
    }

    private void flipAnimation() {

        View invisibleView;
        View visibleView;
        // Only a GONE back card counts as the front showing. Any other visibility, INVISIBLE
        // included, is treated as the back showing.
        if (getBinding().flCardBack.getVisibility() == View.GONE) {
            visibleView = getBinding().flCardFront;
            invisibleView = getBinding().flCardBack;
        } else {
            invisibleView = getBinding().flCardFront;
            visibleView = getBinding().flCardBack;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(visibleView, "rotationY", 0, -90);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator visToinvis = ObjectAnimator.ofFloat(invisibleView, "rotationY", 90, 0);
        visToinvis.setDuration(500);
        visToinvis.setInterpolator(new DecelerateInterpolator());

        View visibletext = visibleView;
        View invisibletext = invisibleView;

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                visibletext.setVisibility(View.GONE);
                visToinvis.start();
                invisibletext.setVisibility(View.VISIBLE);
            }
        });

        animator.start();
    }
}
