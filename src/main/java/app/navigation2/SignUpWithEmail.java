/*
 * Defines a field-less navigation destination used via INSTANCE, equal by type, hashed to a
 * constant, and serialized by a serializer built on first use.
 */
package app.navigation2;

@kotlinx.serialization.Serializable
public final class SignUpWithEmail implements NavDestination {

    public static final SignUpWithEmail INSTANCE = new SignUpWithEmail();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SignUpWithEmail)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 233979133;
    }

    public final static Object serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> RouteSerializers.objectSerializer("SignUpWithEmail", INSTANCE));

    /**
     * The first call triggers the lazy factory; later calls reuse the stored serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    public final String toString() {
        return "SignUpWithEmail";
    }
}
