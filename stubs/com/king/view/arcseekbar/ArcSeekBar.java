// Stand-in for the ArcSeekBar library view (not served): an arc filled to progress / max.
package com.king.view.arcseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16f);
    }

    public int getMax() { return max; }

    public void setMax(int max) {
        this.max = Math.max(max, 1);
        setProgress(progress);
    }

    public int getProgress() { return progress; }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        oval.set(8f, 8f, getWidth() - 8f, getHeight() - 8f);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 135f, 270f, false, paint);
        paint.setColor(Color.rgb(0x12, 0xBD, 0x7A));
        canvas.drawArc(oval, 135f, 270f * progress / max, false, paint);
    }
}
