// Placeholder for the water area's WaveLoadingView stand-in (issue 7): only the type, so that
// ViewVariantBinding compiles; replaced at merge.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
