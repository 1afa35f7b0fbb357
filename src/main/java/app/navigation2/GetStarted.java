/*
 * Represents a field-less navigation destination through the shared INSTANCE; equals checks only
 * the type, hashCode returns one constant, and the serializer is built lazily from the name and
 * INSTANCE.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class GetStarted implements NavDestination {

    public static final GetStarted INSTANCE = new GetStarted();

    /**
     * Returns false only when obj is not a GetStarted, null included.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GetStarted)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 2021111820;
    }

    public final static Object serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("GetStarted", INSTANCE));

    /**
     * The cast throws ClassCastException if serializerDelegate does not hold a kotlin.Lazy.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    public final String toString() {
        return "GetStarted";
    }
}
