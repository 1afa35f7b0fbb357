/*
 * Three app visibility states, each paired with the tracking event's visibility value that
 * getAppVisibility returns; the unknown state maps to the unspecified value, foreground and
 * background to their matching values.
 */
package app.lifecycle4;

import io.heap.core.common.proto.TrackProtos$Event;

public enum VisibilityState {
    VISIBILITY_STATE_UNKNOWN(TrackProtos$Event.a_2.APP_VISIBILITY_UNKNOWN_UNSPECIFIED),
    VISIBILITY_STATE_APP_FOREGROUND(TrackProtos$Event.a_2.APP_VISIBILITY_FOREGROUNDED),
    VISIBILITY_STATE_APP_BACKGROUND(TrackProtos$Event.a_2.APP_VISIBILITY_BACKGROUNDED);

    public final TrackProtos$Event.a_2 getAppVisibility() {
        return this.appVisibility;
    }

    private final TrackProtos$Event.a_2 appVisibility;

    VisibilityState(final TrackProtos$Event.a_2 appVisibility) {
        this.appVisibility = appVisibility;
    }
}
