package analytics.events;

import app.model3.EventData;

import app.collections.a0_2;

import java.util.Map;

import kotlin.Pair;

public abstract class MediaActionEvent implements EventData {
    public final String eventName;

    /**
     * The suffix is appended to a fixed prefix, so "save" gives the event name
     * "media_action_save".
     */
    public MediaActionEvent(String str) {
        this.eventName = "media_action_".concat(str);
    }

    @Override
    public Map getAttributes() {
        return a0_2.S(new Pair[]{new Pair("action", options().action.getValue()), new Pair("media_format", options().mediaFormat.getValue()), new Pair("entry_point", options().entryPoint.getValue())});
    }

    @Override
    public final String getEventName() {
        return this.eventName;
    }

    public abstract MediaActionOptions options();
}
