/*
 * Draws a vertical bar whose lower part is filled in proportion to a progress value from 0 to 1,
 * and lets the user set that value by touching or dragging. onSizeChanged records the size and
 * builds the rounded clip path, and onDraw uses the bounds and path from the latest size change.
 * Touch updates progress, redraws and notifies the listener, while setProgress only clamps and
 * redraws without calling the listener.
 */
package com.welrirel.domon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welrirel.domon.R;
import com.welrirel.domon.utils.DisplayUtil;

import lombok.Getter;

public class BrightnessControlView extends View {
    private Paint backgroundPaint;
    private Paint fillPaint;
    /**
     * Fraction of the height that is filled, kept within 0 to 1 by setProgress and by touch
     * handling; it starts half full.
     */
    @Getter
    private float progress = 0.5f;
    private Path clipPath;
    private RectF bounds;
    private int cornerRadius;
    private int width;
    private int height;
    private final int padding = 0;
    private OnProgressChangeListener progressChangeListener;
    /**
     * Holds a color resource id, not a color value; it is resolved with getColor whenever the fill
     * paint is set.
     */
    private int defaultBarColor;

    public interface OnProgressChangeListener {
        void onProgressChanged(float progress);
    }

    public BrightnessControlView(Context context) {
        super(context);
        defaultBarColor = R.color.purple_common;
        init();
    }

    public BrightnessControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultBarColor = R.color.purple_common;
        init();
    }

    public BrightnessControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultBarColor = R.color.purple_common;
        init();
    }

    private void init() {
        cornerRadius = DisplayUtil.dp2px(getContext(), 20);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#EEEEEE"));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(getContext().getColor(defaultBarColor));

        clipPath = new Path();
        bounds = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Clipping to the rounded path keeps the square-cornered partial fill inside the rounded
        // outline.
        canvas.clipPath(clipPath);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        // Top edge of the fill, measured from the view's top: with height 200 and progress 0.25 it
        // is 150, so the fill covers y 150 to 200.
        float fillHeight = height - height * progress;
        if (progress > 0) {
            RectF fillRect = new RectF(padding, fillHeight, width, height);
            // Near-full progress draws the whole rounded shape instead of a rectangle that reaches
            // almost to the top.
            if (progress >= 0.999) {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
            } else {
                canvas.drawRect(fillRect, fillPaint);
            }
        }
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        bounds.set(0, 0, width, height);
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float yPosition = event.getY();
        float yMax = height;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamps the touch to the view's height and inverts it so the bottom maps to 0 and
                // the top to 1: with height 200, a touch at y 50 gives 0.75, and a touch below the
                // view gives 0.
                yPosition = Math.max(padding, Math.min(yMax, yPosition));
                progress = 1.0f - (yPosition - padding) / (height - padding);
                progress = Math.max(0, Math.min(1, progress));
                invalidate();
                if (null != progressChangeListener) {
                    progressChangeListener.onProgressChanged(progress);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void setDefaultBarColor(int colorId) {
        defaultBarColor = colorId;
        fillPaint.setColor(getContext().getColor(defaultBarColor));
        invalidate();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(1, progress));
        invalidate();
    }
}
