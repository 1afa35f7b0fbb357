package app.navigation2;

/**
 * Singleton destination. Equality goes by type, so any second instance equals INSTANCE.
 */
@kotlinx.serialization.Serializable
public final class BannedAccount implements NavDestination {

    public static final BannedAccount INSTANCE = new BannedAccount();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BannedAccount)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A fixed hash keeps hashCode consistent with the type-only equals.
     */
    public final int hashCode() {
        return -1118329394;
    }

    public final static Object serializerDelegate = gk.a0_2.w(gx.k_2.PUBLICATION, new com.braze.ui.inappmessage.views.a_2(14));

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((gx.i_2) serializerDelegate).getValue();
    }

    public final String toString() {
        return "BannedAccount";
    }
}
