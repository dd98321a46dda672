/*
 * Transparent, undimmed loading dialog sized to its content, whose image spins while it is shown.
 * The constructor sets the layout and the window once. Each show() loads a fresh rotation
 * animation from resources and starts it on the image.
 */
package com.welrirel.domon.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.welrirel.domon.R;

public class LearningDialog extends Dialog {
    public LearningDialog(@NonNull Context context){
        super(context);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_learning);
        // 设置窗口背景为透明
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of zero leaves the screen behind the dialog at full brightness.
            getWindow().setDimAmount(0f); // 阴影为 0
        }
        // 设置宽高自适应
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 允许取消弹窗
        setCancelable(true);
    }

    @Override
    public void show() {
        super.show();
        // The layout was set in the constructor, so the image can be found here. Starting the
        // animation after super.show() starts a new spin each time the dialog reappears.
        ImageView ivLoading = findViewById(R.id.iv_loading);
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        ivLoading.startAnimation(rotateAnimation);
    }
}
