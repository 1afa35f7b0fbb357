/*
 * Defers a call carrying a latitude, a longitude and a target, which is a String for selectors 0
 * and 1 and a Braze instance for selector 2.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import app.core.z0_2;

import com.braze.Braze;
import com.braze.BrazeUser;

public final class LocationCall implements Function0 {
    public final double latitude;
    public final double longitude;
    public final int selector;
    public final Object target;

    /**
     * Meant for selectors 0 and 1; with any other selector, invoke casts the String to Braze and
     * throws ClassCastException.
     */
    public LocationCall(double latitude, double longitude, int selector, String target) {
        this.selector = selector;
        this.target = target;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Fixes the selector at 2, so invoke always takes the Braze branch.
     */
    public LocationCall(double latitude, double longitude, Braze braze) {
        this.selector = 2;
        this.target = braze;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return z0_2.b((String) this.target, this.latitude, this.longitude);
            case 1: return BrazeUser.i((String) this.target, this.latitude, this.longitude);
            default: return Braze.H1(this.latitude, this.longitude, (Braze) this.target);
        }
    }
}
