// Stand-in for com.github.lzyzsd.circleprogress.DonutProgress: the only served version takes
// setProgress(int), while the project passes long, float and int. A small working replacement
// that draws the ring, the done part of it and the percentage in the middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a grey ring, a blue arc sweeping clockwise from the top at 3.6 degrees per point (25 fills
 * a quarter), and the value with a percent sign centred inside; unlike the library view, it reads
 * no styled XML attributes.
 */
public class DonutProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float progress;

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 10 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        donePaint.setStyle(Paint.Style.STROKE);
        donePaint.setStrokeWidth(stroke);
        donePaint.setColor(Color.rgb(0x20, 0x7A, 0xD8));
        textPaint.setColor(Color.rgb(0x20, 0x20, 0x20));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(2 * stroke);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        ring.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(ring, ringPaint);
        canvas.drawArc(ring, -90, 360 * progress / 100, false, donePaint);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", getWidth() / 2f, baseline, textPaint);
    }
}
