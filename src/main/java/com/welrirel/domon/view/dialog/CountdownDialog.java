/*
 * Bottom-anchored, full-width confirmation dialog whose confirm button stays disabled until a
 * three-second countdown finishes. show() disables the button, applies the bottom animation and
 * gravity, builds the window from rootView, widens it to the screen and then shows it. show() does
 * not start the countdown, so callers must also call startCountdown(). The countdown is one
 * Runnable re-posted every second on the dialog's Handler, reading and decrementing the shared
 * countdownTime field.
 */
package com.welrirel.domon.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welrirel.domon.R;

/**
 * 二次确认弹窗
 */
public class CountdownDialog extends BaseDialog<CountdownDialog> {

    private View rootView;

    public TextView tv_title, btn_confirm;

    private int countdownTime = 3; // 从 3 秒开始倒计时

    private Runnable runnable;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the dialog, so the
     * countdown runnable runs on that thread and updates the button views there.
     */
    private final Handler handler = new Handler();

    public CountdownDialog(Activity activity) {
        super(activity);
        rootView = View.inflate(mActivity, R.layout.dialog_image_confirm, null);
        tv_title = rootView.findViewById(R.id.tv_title);
        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        setCancelable(true);
    }

    public CountdownDialog setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        btn_confirm.setOnClickListener(onConfirmClickListener);
        return this;
    }

    public CountdownDialog setTitleText(String text) {
        tv_title.setText(text);
        return this;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void show() {
        btn_confirm.setEnabled(false);
        setWindowAnimation(R.style.DialogBottom);  // 添加窗口动画
        setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);  // 设置窗口横向填充，底部显示
        create(rootView);
        // 动态调整弹窗的宽度
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copying the window's current attributes first keeps them, so only the width is
            // replaced.
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;  // 宽度铺满屏幕
            window.setAttributes(layoutParams);
        }
        // 显示弹窗
        super.show();
    }

    public void startCountdown() {
        // Cancelling any pending run first keeps two chains from decrementing the same counter
        // when startCountdown() is called again.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        countdownTime = 3; // 从 3 秒开始倒计时
        runnable = new Runnable() {
                @Override
                public void run() {
                    // Trace from 3: the runs at 0s, 1s and 2s show the "(3s)", "(2s)" and "(1s)"
                    // suffixes. The run at 3s enables and selects the button. The run at 4s sees
                    // -1 and stops re-posting.
                    if (countdownTime >= 0) {
                        if (countdownTime == 0) {
                            btn_confirm.setText(R.string.complete);  // 倒计时完成时显示"完成"
                            btn_confirm.setEnabled(true);
                            btn_confirm.setSelected(true);
                        } else {
                            btn_confirm.setText(getContext().getString(R.string.complete) + " (" + countdownTime + "s)");
                        }
                        countdownTime--;  // 减少倒计时时间
                        handler.postDelayed(this, 1000);  // 每秒钟执行一次
                    } else {
                        // 倒计时结束后执行你的逻辑
                        System.out.println("倒计时结束，执行自定义逻辑！");
                    }
                }
            };

        // 启动倒计时
        handler.post(runnable);
    }

}
