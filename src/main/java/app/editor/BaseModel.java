/*
 * Singleton model kind, marked with the hz.g_2 annotation. Equality depends on type alone.
 * serializer() reads the value held by the static serializerLazy, which is created from
 * IncompatibilitySerializerFactory(1), and casts it to kotlinx.serialization.KSerializer.
 */
package app.editor;


@kotlinx.serialization.Serializable
public final class BaseModel extends ModelKind {

    public static final BaseModel INSTANCE = new BaseModel();
    public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new IncompatibilitySerializerFactory(1));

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
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }
}
