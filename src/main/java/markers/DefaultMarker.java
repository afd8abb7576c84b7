/*
 * An empty Marker implementation that adds no members of its own.
 */
package markers;

public class DefaultMarker implements Marker {
}
