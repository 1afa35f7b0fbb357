/*
 * Singleton model kind, marked with hz.g_2. Equality depends on type alone. serializer() reads the
 * static serializerLazy, built from SchemaFactory(4), and casts the value to hz.a_2.
 */
package app.editor;

import app.util4.Utils;

@hz.g_2
public final class Paid extends ModelKind {

    public static final Paid INSTANCE = new Paid();
    public static final Object serializerLazy = Utils.createLazy(fx.k_2.PUBLICATION, new SchemaFactory(4));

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

    public final hz.a_2 serializer() {
        return (hz.a_2) ((fx.i_2) serializerLazy).getValue();
    }
}
