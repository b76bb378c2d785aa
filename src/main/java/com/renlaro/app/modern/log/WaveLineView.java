/*
 * Draws a white stroked sine wave inside the padded area, rebuilding the path with one point per
 * pixel on each draw. The amplitude fills the content height minus the stroke width, and one
 * period spans twice that height.
 */
package com.renlaro.app.modern.log;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A decorative line that runs as a sine wave across the view's width, centred vertically. */
public class WaveLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // Two density-independent pixels, converted to physical pixels for this screen.
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn before layout, or when the padding leaves no room.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Half the stroke width is kept free at top and bottom so that crests are not clipped; for
        // example, height 40 px with a 4 px stroke gives amplitude 18.
        float amplitude = (height - paint.getStrokeWidth()) / 2f;
        float centerY = getPaddingTop() + height / 2f;
        // For example, height 40 gives an 80 px period, so a 320 px width shows four full waves.
        float waveLength = Math.max(height * 2f, 1f);
        // The path field is reused across draws, so it must be cleared before new points are
        // added.
        path.reset();
        for (int x = 0; x <= width; x++) {
            float y = centerY + amplitude * (float) Math.sin(2 * Math.PI * x / waveLength);
            if (x == 0) {
                path.moveTo(getPaddingLeft(), y);
            } else {
                path.lineTo(getPaddingLeft() + x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
