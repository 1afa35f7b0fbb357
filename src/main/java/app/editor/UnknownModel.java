/*
 * Singleton reason marked with hz.g_2. Equality depends on type alone. toString returns "Unknown"
 * rather than the class name. serializer() reads the static serializerLazy, built from
 * IncompatibilitySerializerFactory(6).
 */
package app.editor;


@kotlinx.serialization.Serializable
public final class UnknownModel extends Reason {

    public static final UnknownModel INSTANCE = new UnknownModel();
    public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new IncompatibilitySerializerFactory(6));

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
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }
}
