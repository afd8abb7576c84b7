// Stand-in for the ad library's native ad slot (short package; com.vapp.admoblibrary is not
// served): the ad unit a native ad is asked from. No ad is served here.
package bc;

public final class NativeAdHolder {

    public final String adUnitId;

    public NativeAdHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
