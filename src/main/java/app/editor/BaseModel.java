/*
 * Singleton model kind, marked with the hz.g_2 annotation. Equality depends on type alone.
 * serializer() reads the value held by the static serializerLazy, which is created from
 * SchemaFactory(1), and casts it to kotlinx.serialization.KSerializer.
 */
package app.editor;

import app.util4.Utils;

@kotlinx.serialization.Serializable
public final class BaseModel extends ModelKind {

    public static final BaseModel INSTANCE = new BaseModel();
    public static final Object serializerLazy = Utils.createLazy(fx.k_2.PUBLICATION, new SchemaFactory(1));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BaseModel;
    }

    public final int hashCode() {
        return -508213080;
    }

    public final String toString() {
        return "BaseModel";
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((fx.i_2) serializerLazy).getValue();
    }
}
