// Stand-in for the ad library's "after the ad" callback (com.vapp.admoblibrary is not served):
// told once an interstitial is over, or at once when there is none.
package ads;

public interface AdsSource {

    void onComplete();
}
