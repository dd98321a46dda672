/*
 * Gives views outlines in three modes, always from the view stored at construction rather than the
 * argument. Mode 0 rounds an ImageFilterButton's corners by a fraction of its shorter side, and
 * mode 1 uses the button's fixed radius. Any other mode copies the outline of a Chip's chip
 * drawable.
 */
package ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

import chip.ChipDrawable;

import com.google.android.material.chip.Chip;

public final class ImageButtonOutlineProvider extends ViewOutlineProvider {

    /**
     * Must match the stored view's type: 0 and 1 need an ImageFilterButton, other values need a
     * Chip.
     */
    public final int mode;

    public final View view;

    public ImageButtonOutlineProvider(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0 -> {
                ImageFilterButton button = (ImageFilterButton) this.view;
                int w = button.getWidth();
                int h = button.getHeight();
                // For a 200x100 button with mRoundPercent 0.5 the radius is 100*0.5/2 = 25; a
                // percent of 1 gives 50, a fully rounded end.
                float r = (Math.min(w, h) * button.mRoundPercent) / 2;
                outline.setRoundRect(0, 0, w, h, r);
            }
            case 1 -> {
                ImageFilterButton button = (ImageFilterButton) this.view;
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.mRound);
            }
            default -> {
                ChipDrawable d = ((Chip) this.view).chipDrawable;
                if (d != null) {
                    d.getOutline(outline);
                } else {
                    // With no chip drawable the outline is fully transparent, so it casts no
                    // shadow.
                    outline.setAlpha(0.0f);
                }
            }
        }
    }
}
