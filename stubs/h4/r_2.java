// Stand-in for the events SDK's feature registry (shrunk name): records which features the app
// has started using.
package h4;

import java.util.EnumSet;
import java.util.Set;

public final class r_2 {

    private static final Set<x_2> USED = EnumSet.noneOf(x_2.class);

    private r_2() {
    }

    /** Marks the feature as in use. */
    public static synchronized void k(x_2 feature) {
        USED.add(feature);
    }
}
