/*
 * The quality mode of an image generation (low, medium or high priority): the base of
 * LowPriority, MediumPriority and HighPriority, each a single instance carrying its API key.
 */
package app.format;

/**
 * One quality mode. key is the value the API takes ("LOW", "MEDIUM", "HIGH"), label an optional
 * display text and ordinal the mode's position; MediumPriority is the default.
 */
public abstract class Quality {
    /** The value the API takes for this mode. */
    public final String key;
    /** Display text, null for the built-in modes. */
    public final String label;
    /** Position of the mode: 1 low, 2 medium, 3 high. */
    public final int ordinal;

    public Quality(String key, String label, int ordinal) {
        this.key = key;
        this.label = label;
        this.ordinal = ordinal;
    }

    /** The API value (the name some callers read it by). */
    public final String getValue() {
        return key;
    }

    /** The API value (the name some callers read it by). */
    public final String getCode() {
        return key;
    }
}
