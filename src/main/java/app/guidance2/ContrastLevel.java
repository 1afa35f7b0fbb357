/*
 * Base type for contrast levels that keeps a label, display name, description and ordinal set once
 * by each subclass constructor.
 */
package app.guidance2;

public abstract class ContrastLevel {

    /**
     * Index 0 used as the default position.
     */
    public static final int DEFAULT_INDEX = 0;
    public final String label;
    public final String displayName;
    public final String description;
    /**
     * Set by subclasses as Low 1, Medium 2, High 3.
     */
    public final int ordinal;

    public ContrastLevel(String label, int ordinal, String displayname, String description) {
        this.label = label;
        this.displayName = displayname;
        this.description = description;
        this.ordinal = ordinal;
    }

    static {
        kotlin.LazyKt.lazy(new app.presets.DescriptorProvider(10));
    }
}
