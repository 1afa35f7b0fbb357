/*
 * Represents a navigation destination without state, reached through INSTANCE; every instance is
 * equal, hashes to a fixed value, and shares one serializer created lazily on first request.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class ResetPassword implements NavDestination {

    public static final ResetPassword INSTANCE = new ResetPassword();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResetPassword)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 1637227945;
    }

    /**
     * Under PUBLICATION the factory may run on several threads at once the first time; the first
     * value stored is returned to everyone.
     */
    public final static Object serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("ResetPassword", INSTANCE));

    /**
     * The cast throws ClassCastException if serializerDelegate does not hold a kotlin.Lazy.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    public final String toString() {
        return "ResetPassword";
    }
}
