/*
 * Static factories only: create and forPrefix both return a new StringBuilder that starts with the
 * given text.
 */
package text;

/** Starts the StringBuilders that event names and texts are built in. */
public final class EventNameBuilder {
    private EventNameBuilder() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder forPrefix(String prefix) {
        return create(prefix);
    }
}
