package app.navigation2;

/**
 * Singleton destination. Any instance of this type is equal to INSTANCE.
 */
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

    public final static Object serializerDelegate = gk.a0_2.w(gx.k_2.PUBLICATION, new DestinationSerializerFactory(5));

    /**
     * The cast throws ClassCastException if serializerDelegate does not hold a gx.i_2.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((gx.i_2) serializerDelegate).getValue();
    }

    public final String toString() {
        return "TimeSettings";
    }
}
