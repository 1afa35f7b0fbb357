package app.presets;

/**
 * Base of the fixed width:height aspect ratio presets.
 */
public abstract class AspectRatio {

    /**
     * Stored as given, with no check for zero or negative values.
     */
    public final double width;
    public final double height;

    public AspectRatio(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
