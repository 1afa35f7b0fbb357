/*
 * Base type for size presets that keeps only the label passed in by each subclass.
 */
package app.guidance2;

public abstract class SizeBase {

    /**
     * Index 0 used as the default position.
     */
    public static final int DEFAULT_INDEX = 0;
    public final String label;

    public SizeBase(String label) {
        this.label = label;
    }

    static {
        kotlin.LazyKt.lazy(new app.presets.DescriptorProvider(25));
    }
}
