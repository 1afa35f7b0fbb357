/*
 * Stores an id, a request id, a name and a GeofenceTransitionType. On invoke it forwards all four,
 * in that order, to u2_2.a when the selector is 0, or to u2_2.b otherwise.
 */
package app.dispatch3;

import app.core.u2_2;

import com.braze.enums.GeofenceTransitionType;

import kotlin.jvm.functions.Function0;

public final class GeofenceTransitionInvoker implements Function0 {
    public final int selector;
    public final long id;
    public final int requestId;
    public final String name;
    public final GeofenceTransitionType transitionType;

    /**
     * Selector is the last parameter; a call site passing 0 gets u2_2.a, and any other value gets
     * u2_2.b.
     */
    public GeofenceTransitionInvoker(long id, int requestId, String name, GeofenceTransitionType transitionType, int selector) {
        this.selector = selector;
        this.id = id;
        this.requestId = requestId;
        this.name = name;
        this.transitionType = transitionType;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return u2_2.a(this.id, this.requestId, this.name, this.transitionType);
            default:
                return u2_2.b(this.id, this.requestId, this.name, this.transitionType);
        }
    }
}
