/*
 * Deferred supplier that chooses one of seven zero-argument calls by the index fixed at
 * construction, so a single class can act as several small lambdas. Indexes 0 to 3 call the
 * geofence manager companion, 4 creates a state holding false, and 5 calls Banner. Any other
 * value, negatives included, falls through to the FeatureFlag call.
 */
package app.geofence;

import app.compose.ComposerHelpers;
import kotlin.jvm.functions.Function0;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.Banner;
import com.braze.models.FeatureFlag;

public final class BrazeSdkSupplier implements Function0 {
    public final int index;
    public BrazeSdkSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return BrazeGeofenceManager.Companion.a();
            case 1:
                return BrazeGeofenceManager.Companion.b();
            case 2:
                return BrazeGeofenceManager.Companion.c();
            case 3:
                return BrazeGeofenceManager.Companion.f();
            case 4:
                return ComposerHelpers.stateOf(Boolean.FALSE);
            case 5:
                return Banner.b();
            default:
                return FeatureFlag.b();
        }
    }

}
