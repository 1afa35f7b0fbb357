/*
 * Defers one of three calls on a captured IBrazeLocation, chosen by the constructor's index:
 * e2_2.b, y2_2.b or BrazeGeofenceManager.H.
 */
package app.dispatch3;

import app.core.e2_2;
import app.core.y2_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

// Runs the location call selected by caseIndex.
public final class LocationInvoker implements Function0<Object> {
    public final IBrazeLocation location;

    public final int caseIndex;

    public LocationInvoker(IBrazeLocation iBrazeLocation, int i) {
        this.caseIndex = i;
        this.location = iBrazeLocation;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> e2_2.b(location);
            case 1 -> y2_2.b(location);
            // Index 2, and any value other than 0 or 1, reaches the geofence manager's static H.
            default -> BrazeGeofenceManager.H(location);
        };
    }

}
