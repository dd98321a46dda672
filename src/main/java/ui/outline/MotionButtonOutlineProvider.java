/*
 * Gives the stored MotionButton a rounded-rectangle outline over its bounds. Mode 0 scales the
 * radius by mRoundPercent of half the shorter side, and any other mode uses the fixed mRound
 * value.
 */
package ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class MotionButtonOutlineProvider extends ViewOutlineProvider {

    public final int mode;
    public final MotionButton view;

    public MotionButtonOutlineProvider(MotionButton view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0 -> {
                MotionButton button = this.view;
                int w = button.getWidth();
                int h = button.getHeight();
                // For a 60x40 button with mRoundPercent 1 the radius is 40*1/2 = 20, so the short
                // ends are fully round.
                float r = (Math.min(w, h) * button.mRoundPercent) / 2;
                outline.setRoundRect(0, 0, w, h, r);
            }
            default -> {
                MotionButton button = this.view;
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.mRound);
            }
        }
    }
}
