/*
 * Gives the stored ImageFilterView a rounded-rectangle outline over its whole bounds. Mode 0 takes
 * the radius as mRoundPercent of half the shorter side, and any other mode uses the fixed mRound
 * radius.
 */
package ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterViewOutlineProvider extends ViewOutlineProvider {

    public final ImageFilterView view;

    public final int mode;

    public ImageFilterViewOutlineProvider(ImageFilterView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0 -> {
                ImageFilterView button = this.view;
                int w = button.getWidth();
                int h = button.getHeight();
                // For an 80x120 view with mRoundPercent 0.25 the radius is 80*0.25/2 = 10.
                float r = (Math.min(w, h) * button.mRoundPercent) / 2;
                outline.setRoundRect(0, 0, w, h, r);
            }
            default -> {
                ImageFilterView button = this.view;
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.mRound);
            }
        }
    }
}
