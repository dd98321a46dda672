/*
 * Shows a spinning loading indicator in a transparent, undimmed window sized to its content.
 * show() starts the rotate animation only after the base show, then looks up the image from the
 * dialog's content.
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

import com.welrirel.domon.R;

public class RotateDialog extends Dialog {
    public RotateDialog(Context context) {
        super(context);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_loading);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);
        }
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps cannot close it, so the caller must dismiss it.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();

        //Animation
        ImageView view = findViewById(R.id.loading_view);
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_animation);
        view.startAnimation(rotateAnimation);
    }
}
