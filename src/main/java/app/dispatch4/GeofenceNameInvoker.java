/*
 * Stores a name and a GeofenceTransitionType. On invoke it calls u2_2.a with them for selector 0,
 * or the static BrazeGeofenceManager.s with the same pair for every other selector, and returns
 * whichever result comes back.
 */
package app.dispatch4;

import bo.app.u2_2;

import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;

public final class GeofenceNameInvoker implements ux.a_2 {
    public final int selector;
    public final String name;
    public final GeofenceTransitionType transition;
    public GeofenceNameInvoker(String name, GeofenceTransitionType transition, int selector) { this.selector = selector; this.name = name; this.transition = transition; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return u2_2.a(name, transition);
            default: return BrazeGeofenceManager.s(name, transition);
        }
    }
}
