// Stands in for com.codersroute.flexiblewidgets.FlexibleSwitch (the flexible-switch library is not served from
// Maven Central).
package com.codersroute.flexiblewidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A switch drawn as a rounded track with a thumb; a tap turns it on or off and tells the listener. */
public class FlexibleSwitch extends View {

    public interface OnStatusChangedListener {
        void onStatusChanged(boolean isOn);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isOn;
    private OnStatusChangedListener listener;

    public FlexibleSwitch(Context context) {
        this(context, null);
    }

    public FlexibleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    public OnStatusChangedListener getListener() {
        return listener;
    }

    public void setListener(OnStatusChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return isEnabled();
    }

    @Override
    public boolean performClick() {
        isOn = !isOn;
        invalidate();
        if (listener != null) {
            listener.onStatusChanged(isOn);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(72, widthMeasureSpec), resolveSize(32, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        trackPaint.setColor(isOn ? Color.parseColor("#FF6200EE") : Color.LTGRAY);
        canvas.drawRoundRect(0f, 0f, width, height, radius, radius, trackPaint);
        canvas.drawCircle(isOn ? width - radius : radius, radius, radius * 0.8f, thumbPaint);
    }
}
