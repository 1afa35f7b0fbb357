package app.navigation2;

/**
 * Singleton destination. Any instance of this type is equal to INSTANCE.
 */
@kotlinx.serialization.Serializable
public final class Dummy implements NavDestination {

    public static final Dummy INSTANCE = new Dummy();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Dummy)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return -1302285241;
    }

    public final static Object serializerDelegate = gk.a0_2.w(gx.k_2.PUBLICATION, new com.braze.ui.inappmessage.views.a_2(18));

    /**
     * The cast throws ClassCastException if serializerDelegate does not hold a gx.i_2.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((gx.i_2) serializerDelegate).getValue();
    }

    public final String toString() {
        return "Dummy";
    }
}
