/*
 * Models a stateless navigation destination as the single INSTANCE; every instance is equal,
 * hashes to one constant, prints its class name, and shares a serializer created lazily on first
 * request.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class TimeSettings implements NavDestination {

    public static final TimeSettings INSTANCE = new TimeSettings();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TimeSettings)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 583902609;
    }

    /**
     * PUBLICATION mode allows the factory to run more than once in a race, but only the first
     * serializer stored is handed out.
     */
    public final static Object serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("TimeSettings", INSTANCE));

    /**
     * The cast throws ClassCastException if serializerDelegate does not hold a kotlin.Lazy.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    public final String toString() {
        return "TimeSettings";
    }
}
