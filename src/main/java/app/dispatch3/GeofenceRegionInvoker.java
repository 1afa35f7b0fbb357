/*
 * Captures a name and a Braze GeofenceTransitionType. When invoked, it passes both to u2_2.a for
 * selector 0, or to BrazeGeofenceManager.s for every other selector, and returns that call's
 * result.
 */
package app.dispatch3;

import app.core.u2_2;

import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class GeofenceRegionInvoker implements Function0 {
    public final int selector;
    public final String name;
    public final GeofenceTransitionType transitionType;

    /**
     * The selector comes last in the argument list, after the two values it forwards.
     */
    public GeofenceRegionInvoker(String name, GeofenceTransitionType transitionType, int selector) {
        this.selector = selector;
        this.name = name;
        this.transitionType = transitionType;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return u2_2.a(this.name, this.transitionType);
            default:
                return BrazeGeofenceManager.s(this.name, this.transitionType);
        }
    }
}
