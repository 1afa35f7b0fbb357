/*
 * Defers one of three calls that take a stored IBrazeLocation: selector 0 calls e2_2.b, 1 calls
 * y2_2.b, and any other int reaches BrazeGeofenceManager.H. invoke() returns the callee's result
 * and repeats the call each time.
 */
package app.dispatch4;

import bo.app.e2_2;
import bo.app.y2_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several functions taking an {@link IBrazeLocation}, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class LocationInvoker implements Function0 {

    public final int selector;

    /**
     * Stored by reference and passed on unchanged, so the callee sees the location object as it is
     * when invoke() runs, not as it was when the invoker was built.
     */
    public final IBrazeLocation location;

    public LocationInvoker(IBrazeLocation location, int i) {
        this.selector = i;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                IBrazeLocation brazeLocation = this.location;
                return e2_2.b(brazeLocation);
            }
            case 1: {
                IBrazeLocation brazeLocation = this.location;
                return y2_2.b(brazeLocation);
            }
            default: {
                IBrazeLocation brazeLocation = this.location;
                return BrazeGeofenceManager.H(brazeLocation);
            }
        }
    }

}
