/*
 * An analytics event as the generation screens report it: a name (its description) and its
 * attributes; AnalyticsTracker.trackEvent sends both.
 */
package app.model3;

import java.util.Map;

/** An analytics event: {@link #getDescription()} is its name, {@link #getAttributes()} its parameters. */
public interface Metadata {
    /** The event name, e.g. "generation_error". */
    String getDescription();

    /** The parameters sent with the event, by name. */
    Map<String, ?> getAttributes();

    /** A flag as an attribute value: "yes" for true, "no" for false. */
    static String yesNo(boolean value) {
        return EventData.Companion.toYesNo(value);
    }
}
