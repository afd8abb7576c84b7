// Placeholder for the library area's text.EventNameBuilder (issue 10), with only the calls
// IntroActivity makes; the library area's full version replaces it at merge.
package text;

public final class EventNameBuilder {
    private final StringBuilder builder;

    private EventNameBuilder(String prefix) {
        builder = new StringBuilder(prefix);
    }

    public static EventNameBuilder forPrefix(String prefix) {
        return new EventNameBuilder(prefix);
    }

    public EventNameBuilder append(int value) {
        builder.append(value);
        return this;
    }

    public EventNameBuilder append(String value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
