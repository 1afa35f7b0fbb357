/*
 * Declares a stateless navigation destination with one shared INSTANCE, equality decided by type
 * alone, a constant hash code, and a serializer built from the class name on first request.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class BannedAccount implements NavDestination {

    public static final BannedAccount INSTANCE = new BannedAccount();

    /**
     * Only an argument that is not a BannedAccount, including null, makes this false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BannedAccount)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return -1118329394;
    }

    public final static Object serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("BannedAccount", INSTANCE));

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    public final String toString() {
        return "BannedAccount";
    }
}
