/*
 * Stateless measure singleton whose equality, hash and text depend only on the class. It keeps its
 * own serializer source in lazySerializer2, built once at class initialization.
 */
package app.model2;

@kotlinx.serialization.Serializable
public final class NoneMeasure extends Measure {
    public static final NoneMeasure INSTANCE = new NoneMeasure();
    public static final Object lazySerializer2 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(6));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneMeasure)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -861697666;
    }

    public final String toString() {
        return "None";
    }

    /**
     * Reads lazySerializer2 and casts it twice. getValue runs on every call, and a stored object
     * of another type throws ClassCastException.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        Object value = lazySerializer2;
        kotlin.Lazy lazy = (kotlin.Lazy) value;
        value = lazy.getValue();
        return (kotlinx.serialization.KSerializer) value;
    }
}
