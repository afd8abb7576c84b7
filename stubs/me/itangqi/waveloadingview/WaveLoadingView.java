// Stand-in for me.itangqi.waveloadingview.WaveLoadingView (the library is not served here):
// a plain view that keeps the progress and the two titles it is given and draws them,
// the progress as a water level rising from the bottom.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint water = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressValue;
    private String centerTitle = "";
    private String bottomTitle = "";

    /**
     * Ignores the view's own XML attributes and takes fixed colours, while the library's
     * WaveLoadingView reads its settings from them.
     */
    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        water.setColor(Color.rgb(66, 165, 245));
        text.setColor(Color.rgb(13, 71, 161));
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    public String getCenterTitle() {
        return centerTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
        invalidate();
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int level = Math.max(0, Math.min(100, progressValue));
        float top = getHeight() * (100 - level) / 100f;
        // A flat fill with no motion, unlike the library, which draws an animated wave.
        canvas.drawRect(0, top, getWidth(), getHeight(), water);
        canvas.drawText(centerTitle, getWidth() / 2f, getHeight() / 2f, text);
        canvas.drawText(bottomTitle, getWidth() / 2f, getHeight() * 0.8f, text);
    }
}
