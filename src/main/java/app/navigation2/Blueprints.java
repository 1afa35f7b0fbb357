package app.navigation2;

/**
 * Singleton destination. Any instance of this type is equal to INSTANCE.
 */
@kotlinx.serialization.Serializable
public final class Blueprints implements NavDestination {

    public static final Blueprints INSTANCE = new Blueprints();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Blueprints)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return -619650047;
    }

    public final static Object serializerDelegate = gk.a0_2.w(gx.k_2.PUBLICATION, new com.braze.ui.inappmessage.views.a_2(15));

    /**
     * The cast throws ClassCastException if serializerDelegate does not hold a gx.i_2.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((gx.i_2) serializerDelegate).getValue();
    }

    public final String toString() {
        return "Blueprints";
    }
}
