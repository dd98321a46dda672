/*
 * Gives the stored MotionLabel a rounded-rectangle outline over its bounds. Mode 0 derives the
 * radius from mRoundPercent and the shorter side, and any other mode uses the fixed mRound radius.
 */
package ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class MotionLabelOutlineProvider extends ViewOutlineProvider {

    public final MotionLabel view;
    public final int mode;

    public MotionLabelOutlineProvider(MotionLabel view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0 -> {
                MotionLabel button = this.view;
                int w = button.getWidth();
                int h = button.getHeight();
                // For a 300x50 label with mRoundPercent 0.4 the radius is 50*0.4/2 = 10.
                float r = (Math.min(w, h) * button.mRoundPercent) / 2;
                outline.setRoundRect(0, 0, w, h, r);
            }
            default -> {
                MotionLabel label = this.view;
                outline.setRoundRect(0, 0, label.getWidth(), label.getHeight(), label.mRound);
            }
        }
    }
}
