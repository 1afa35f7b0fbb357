/*
 * Pairs an id with a GeofenceTransitionType and on invoke passes both to f1_2.a for selector 0, or
 * to BrazeGeofenceManager.H for any other selector.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;

public final class GeofenceCall implements Function0 {
    public final int selector;
    public final String id;
    public final GeofenceTransitionType transitionType;

    /**
     * The argument order is id, transition type, selector, while both targets take the id and then
     * the type.
     */
    public GeofenceCall(String id, GeofenceTransitionType transitionType, int selector) {
        this.selector = selector;
        this.id = id;
        this.transitionType = transitionType;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return bo.app.f1_2.a(this.id, this.transitionType);
            default: return BrazeGeofenceManager.H(this.id, this.transitionType);
        }
    }
}
