/*
 * Stores a time, a count, a name and a GeofenceTransitionType so that a later invoke can pass them
 * together to u2_2.a when selector is 0, or to u2_2.b otherwise. Nothing is checked at
 * construction, so a null name or transition reaches the called method unchanged.
 */
package app.dispatch4;

import bo.app.u2_2;

import com.braze.enums.GeofenceTransitionType;

public final class GeofenceEventInvoker implements ux.a_2 {
    public final int selector;
    public final long time;
    public final int count;
    public final String name;
    public final GeofenceTransitionType transition;

    public GeofenceEventInvoker(long time, int count, String name, GeofenceTransitionType transition, int selector) {
        this.selector = selector;
        this.time = time;
        this.count = count;
        this.name = name;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return u2_2.a(time, count, name, transition);
            default: return u2_2.b(time, count, name, transition);
        }
    }
}
