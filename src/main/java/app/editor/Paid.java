/*
 * Singleton model kind, marked with hz.g_2. Equality depends on type alone. serializer() reads the
 * static serializerLazy, built from IncompatibilitySerializerFactory(4), and casts the value to kotlinx.serialization.KSerializer.
 */
package app.editor;


@kotlinx.serialization.Serializable
public final class Paid extends ModelKind {

    public static final Paid INSTANCE = new Paid();
    public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new IncompatibilitySerializerFactory(4));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Paid;
    }

    public final int hashCode() {
        return 128702204;
    }

    public final String toString() {
        return "Paid";
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }
}
