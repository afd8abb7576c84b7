package markers;

/** Tags a class as a marker; it has no members. */
public interface Marker {
}
