/*
 * Abstract base for the size constants, keeping only a label.
 */
package app.model2;

public abstract class Size2 {

    public static final int DEFAULT_INDEX = 0;
    public final String label;

    static {
        kotlin.LazyKt.lazy(new SerializerFactory(11));
    }

    /**
     * The min argument is accepted but never stored.
     */
    public Size2(String type, int min) {
        this.label = type;
    }
}
