/*
 * Stateless navigation destination offered as INSTANCE: instances compare equal by type, share a
 * constant hash, and obtain their serializer lazily from the name and INSTANCE.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class SignUpWithSocials implements NavDestination {

    public static final SignUpWithSocials INSTANCE = new SignUpWithSocials();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SignUpWithSocials)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 1114895303;
    }

    public final static Object serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("SignUpWithSocials", INSTANCE));

    /**
     * Nothing is created until this first call; the cached serializer is returned afterward.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    public final String toString() {
        return "SignUpWithSocials";
    }
}
