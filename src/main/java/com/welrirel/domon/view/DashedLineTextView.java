/*
 * Draws a text view with a thin dashed rule under every laid-out line of text, spanning the full
 * view width. The dash length is converted from density-independent units once in init, while the
 * gap is converted on each draw.
 */
package com.welrirel.domon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DashedLineTextView extends AppCompatTextView {
    private Paint paint;
    private Path path;
    private float dashWidth;

    public DashedLineTextView(Context context) {
        super(context, null);
        init();
    }

    public DashedLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashedLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 5 dp at density 2.75 gives
     * 13.75 + 0.5, stored as 14.
     */
    private int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5F);
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#26222222"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        dashWidth = dip2px(getContext(), 20);
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        // Before the text has been laid out there are no lines to underline, so only the text
        // itself is drawn.
        if (layout == null) {
            return;
        }
        // Dashes of 20 dp alternate with gaps of 5 dp, with phase 0 so each rule begins with a
        // dash.
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dip2px(getContext(), 5)}, 0));
        for (int i = 0; i < layout.getLineCount(); i++) {
            // The y position is the line bottom, shifted from layout coordinates into view coordinates.
            float y = layout.getLineBottom(i) + getTotalPaddingTop();
            path.reset();
            path.moveTo(0, y);
            path.lineTo(getWidth(), y);
            canvas.drawPath(path, paint);
        }
    }
}
