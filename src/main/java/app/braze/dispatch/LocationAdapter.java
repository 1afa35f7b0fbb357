/*
 * Defers a call that takes a Braze location. Kind 0 goes to bo.app.j1_2.b, kind 1 goes to
 * bo.app.z0_2.b, and any other kind goes to BrazeGeofenceManager.I. The location is stored as
 * given and passed on unchanged.
 */
package app.braze.dispatch;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

public final class LocationAdapter implements jw.Function0 {

    public final int kind;

    public final IBrazeLocation location;

    public LocationAdapter(final IBrazeLocation location, final int kind) {
        this.kind = kind;
        this.location = location;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return bo.app.j1_2.b(
                this.location
            );
        case 1: 
            return bo.app.z0_2.b(
                this.location
            );
        default:
            return BrazeGeofenceManager.I(
                this.location
            );
        }
    }
}
