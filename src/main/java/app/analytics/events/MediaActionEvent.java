/*
 * Base for media-action analytics events, built from a fixed name prefix plus three properties
 * read from the subclass's params.
 */
package app.analytics.events;

import app.media.support.FieldValue;
import app.metadata.AnalyticsEvent;

import java.util.Map;

import kotlin.Pair;

public abstract class MediaActionEvent implements AnalyticsEvent {
    public final String eventName;

    public abstract MediaActionParams getParams();

    @Override
    public Map toMap() {
        // getParams must yield a non-null action, format and entry point, or toMap throws
        // NullPointerException.
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("action", getParams().action.getValue());
        pairs[1] = new Pair("media_format", getParams().mediaFormat.getValue());
        pairs[2] = new Pair("entry_point", getParams().entryPoint.getValue());
        return FieldValue.mapOf(pairs);
    }

    @Override
    public final String getEventName() {
        return this.eventName;
    }

    public MediaActionEvent(String str) {
        // For example, a suffix of save yields media_action_save.
        this.eventName = "media_action_".concat(str);
    }
}
