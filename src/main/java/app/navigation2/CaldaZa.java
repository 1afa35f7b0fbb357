/*
 * Defines a field-less navigation destination reached via INSTANCE; any two instances are equal,
 * hash to the same constant, and share a serializer built lazily from the name "CaldaZa" and
 * INSTANCE.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class CaldaZa implements NavDestination {

    public static final CaldaZa INSTANCE = new CaldaZa();

    /**
     * No fields exist, so the only check is whether obj is a CaldaZa.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CaldaZa)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return -959601450;
    }

    public final static Object serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("CaldaZa", INSTANCE));

    /**
     * The cast throws ClassCastException if serializerDelegate does not hold a kotlin.Lazy.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    public final String toString() {
        return "CaldaZa";
    }
}
