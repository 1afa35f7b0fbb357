/*
 * Singleton reason marked with hz.g_2. Equality depends on type alone. toString returns "Unknown"
 * rather than the class name. serializer() reads the static serializerLazy, built from
 * SchemaFactory(6).
 */
package app.editor;

import app.util4.Utils;

@kotlinx.serialization.Serializable
public final class UnknownModel extends Reason {

    public static final UnknownModel INSTANCE = new UnknownModel();
    public static final Object serializerLazy = Utils.createLazy(fx.k_2.PUBLICATION, new SchemaFactory(6));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnknownModel;
    }

    public final int hashCode() {
        return -1506145294;
    }

    public final String toString() {
        return "Unknown";
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((fx.i_2) serializerLazy).getValue();
    }
}
