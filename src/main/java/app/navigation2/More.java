/*
 * Provides the field-less navigation destination More as one shared INSTANCE; all instances are
 * equal, hash alike, print as "More", and share a lazily created serializer.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class More implements NavDestination {

    public static final More INSTANCE = new More();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof More)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return -873030698;
    }

    /**
     * PUBLICATION mode tolerates racing first reads: the factory may run again, but only the first
     * serializer is kept.
     */
    public final static Object serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("More", INSTANCE));

    /**
     * The cast throws ClassCastException if serializerDelegate does not hold a kotlin.Lazy.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    public final String toString() {
        return "More";
    }
}
