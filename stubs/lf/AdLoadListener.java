// Stand-in for the ad library's native ad load listener (com.vapp.admoblibrary is not served):
// when no ad comes, the ad container is hidden so it takes no space.
package lf;

import android.view.View;
import android.view.ViewGroup;

public final class AdLoadListener {

    private final ViewGroup container;

    public AdLoadListener(ViewGroup container) {
        this.container = container;
    }

    public void onAdFail(String message) {
        container.setVisibility(View.GONE);
    }
}
