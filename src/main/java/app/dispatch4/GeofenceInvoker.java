/*
 * Stores one BrazeGeofence. Invoke passes it to ca_2.a for selector 0 or to the static
 * BrazeGeofenceManager.d for any other selector, and returns that result.
 */
package app.dispatch4;

import bo.app.ca_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;

public final class GeofenceInvoker implements ux.a_2 {
    public final int selector;
    public final BrazeGeofence geofence;
    public GeofenceInvoker(BrazeGeofence geofence, int selector) { this.selector = selector; this.geofence = geofence; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ca_2.a(geofence);
            default: return BrazeGeofenceManager.d(geofence);
        }
    }
}
