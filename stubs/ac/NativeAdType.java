// Stand-in for the ad library's native ad layouts (short package; com.vapp.admoblibrary is not
// served).
package ac;

public enum NativeAdType {
    UNIFIED_MEDIUM
}
