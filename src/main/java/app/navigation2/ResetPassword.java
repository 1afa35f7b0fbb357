package app.navigation2;

/**
 * Singleton destination. Any instance of this type is equal to INSTANCE.
 */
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

    public final static Object serializerDelegate = gk.a0_2.w(gx.k_2.PUBLICATION, new DestinationSerializerFactory(1));

    /**
     * The cast throws ClassCastException if serializerDelegate does not hold a gx.i_2.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((gx.i_2) serializerDelegate).getValue();
    }

    public final String toString() {
        return "ResetPassword";
    }
}
