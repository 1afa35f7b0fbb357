/*
 * Captures the four values of a geofence transition: a time, an int region id, a string key and
 * the Braze transition type. When invoke runs, all four are passed in that order to one of two
 * bo.app.f1_2 static calls. Kind 0 calls a, and every other kind calls b.
 */
package app.braze.dispatch;

import com.braze.enums.GeofenceTransitionType;

public final class GeofenceEventTask implements jw.Function0 {

    public final int kind;

    public final String key;

    public final int regionId;

    public final GeofenceTransitionType transition;

    public final long time;

    public GeofenceEventTask(
        final long time,
        final int regionId,
        final String key,
        final GeofenceTransitionType transition,
        final int kind
    ) {
        this.kind = kind;
        this.time = time;
        this.regionId = regionId;
        this.key = key;
        this.transition = transition;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return bo.app.f1_2.a(
                time,
                regionId,
                key,
                transition
            );
        default:
            return bo.app.f1_2.b(
                time,
                regionId,
                key,
                transition
            );
}
    }
}
