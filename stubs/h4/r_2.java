// Stand-in for the events SDK's feature registry (short name). With no SDK here, nothing reads
// which features are in use, so k only accepts the feature.
package h4;

public final class r_2 {

    private r_2() {
    }

    /** Marks the feature as in use. */
    public static void k(x_2 feature) {
    }
}
