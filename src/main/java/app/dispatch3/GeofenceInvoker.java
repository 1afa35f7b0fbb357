/*
 * Defers a call on a BrazeGeofence until invoke: selector 0 calls ca_2.a, any other selector calls
 * BrazeGeofenceManager.d, and the call's result is returned.
 */
package app.dispatch3;

import app.core.ca_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;

import kotlin.jvm.functions.Function0;

public final class GeofenceInvoker implements Function0 {
    public final int selector;
    /**
     * Set once in the constructor and passed to the chosen call on every invoke.
     */
    public final BrazeGeofence geofence;

    public GeofenceInvoker(BrazeGeofence geofence, int selector) {
        this.selector = selector;
        this.geofence = geofence;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ca_2.a(this.geofence);
            default:
                return BrazeGeofenceManager.d(this.geofence);
        }
    }
}
