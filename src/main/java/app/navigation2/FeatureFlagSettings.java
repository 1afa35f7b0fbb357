/*
 * Declares a navigation destination with no fields, used through INSTANCE, compared by type only,
 * hashed to a constant, and serialized with a lazily built serializer.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class FeatureFlagSettings implements NavDestination {

    public static final FeatureFlagSettings INSTANCE = new FeatureFlagSettings();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FeatureFlagSettings)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return -1258459356;
    }

    public final static Object serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("FeatureFlagSettings", INSTANCE));

    /**
     * Nothing is built until this first call; later calls return the cached serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    public final String toString() {
        return "FeatureFlagSettings";
    }
}
