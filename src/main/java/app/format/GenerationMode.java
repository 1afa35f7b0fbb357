/*
 * The generation mode of an image generation (fast, quality or ultra): the base of FastMode,
 * QualityMode and UltraQuality, each a single instance carrying its API key.
 */
package app.format;

/**
 * One generation mode. key is the value the API takes ("FAST", "QUALITY", "ULTRA"), label an
 * optional display text and ordinal the mode's position; FastMode is the default.
 */
public abstract class GenerationMode {
    /** The value the API takes for this mode. */
    public final String key;
    /** Display text, null for the built-in modes. */
    public final String label;
    /** Position of the mode: 1 fast, 2 quality, 3 ultra. */
    public final int ordinal;

    public GenerationMode(String key, String label, int ordinal) {
        this.key = key;
        this.label = label;
        this.ordinal = ordinal;
    }

    /** The API value (the name some callers read it by). */
    public final String getValue() {
        return key;
    }
}
