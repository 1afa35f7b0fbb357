/*
 * Models a navigation destination with no state, used via INSTANCE; instances are interchangeable
 * under equals, share one hash, and obtain a serializer created once on demand.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class HomeGraph implements NavDestination {

    public static final HomeGraph INSTANCE = new HomeGraph();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HomeGraph)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 1080547278;
    }

    /**
     * Concurrent first calls in PUBLICATION mode may each build a serializer; all callers get the
     * first stored one.
     */
    public final static Object serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("HomeGraph", INSTANCE));

    /**
     * The cast throws ClassCastException if serializerDelegate does not hold a kotlin.Lazy.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    public final String toString() {
        return "HomeGraph";
    }
}
