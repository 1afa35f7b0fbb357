/*
 * Base for analytics events that describe a media action: subclasses supply the params through
 * MediaActionParams, and this class derives the event name and a three-entry attribute map from
 * them.
 */
package analytics.events;

import app.model3.EventData;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Pair;

public abstract class MediaActionEvent implements EventData, MediaActionParams {
    public final String eventName;

    public MediaActionEvent(String str) {
        // A suffix "save" gives "media_action_save"; a null suffix makes concat throw
        // NullPointerException.
        this.eventName = "media_action_".concat(str);
    }

    @Override
    public Map<String, Object> getAttributes() {
        // getParams is called once per key, and a null action, format or entry point there throws
        // NullPointerException.
        return MapsKt.mapOf(new Pair[]{new Pair("action", getParams().getAction().getValue()), new Pair("media_format", getParams().getMediaFormat().getValue()), new Pair("entry_point", getParams().getEntryPoint().getValue())});
    }

    @Override
    public final String getEventName() {
        return this.eventName;
    }

}
