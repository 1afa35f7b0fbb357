/*
 * Deferred call that passes the stored manager instance to one of four static geofence manager
 * methods, chosen by the index fixed at construction. Index 0 picks s, 1 picks b and 2 picks u.
 * Any other value, negatives included, picks x.
 */
package app.geofence;

import kotlin.jvm.functions.Function0;
import com.braze.managers.BrazeGeofenceManager;

public final class GeofenceManagerSupplier implements Function0 {
    public final BrazeGeofenceManager manager;
    public final int index;

    public GeofenceManagerSupplier(BrazeGeofenceManager manager, int index) {
        this.index = index;
        this.manager = manager;

    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return BrazeGeofenceManager.s(manager);
            case 1:
                return BrazeGeofenceManager.b(manager);
            case 2:
                return BrazeGeofenceManager.u(manager);
            default:
                return BrazeGeofenceManager.x(manager);
        }

    }
}
