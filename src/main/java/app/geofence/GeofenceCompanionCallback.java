/*
 * Deferred call that passes the stored string to one of two geofence manager companion methods.
 * Index 0 picks e, and any other index, negatives included, picks g.
 */
package app.geofence;

import kotlin.jvm.functions.Function0;
import com.braze.managers.BrazeGeofenceManager;

public final class GeofenceCompanionCallback implements Function0 {
    public final String input;
    public final int index;

    public GeofenceCompanionCallback(String input, int index) {
        this.index = index;
        this.input = input;

    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return BrazeGeofenceManager.Companion.e(input);
            default:
                return BrazeGeofenceManager.Companion.g(input);
        }

    }
}
