package app.theme;

import graphics.ColorFactory;

/**
 * Amber palette; only some of its shades are kept as fields.
 */
public abstract class AmberPalette {
    /**
     * Four blank finals; Java requires the static block to assign each exactly once, and each
     * colorOf call there runs in order when the class initializes.
     */
    public static final long amber50;
    public static final long amber100;
    public static final long amber200;
    public static final long amber300;

    static {
        // Shades without a field are still created, their result is unused.
        ColorFactory.colorOf(4294964962L);
        ColorFactory.colorOf(4294963148L);
        ColorFactory.colorOf(4294963148L);
        ColorFactory.colorOf(4294960807L);
        amber50 = ColorFactory.colorOf(4294959240L);
        amber100 = ColorFactory.colorOf(4294957133L);
        amber200 = ColorFactory.colorOf(4291536896L);
        ColorFactory.colorOf(4287855104L);
        ColorFactory.colorOf(4284698880L);
        ColorFactory.colorOf(4281542912L);
        amber300 = ColorFactory.colorOf(4280293632L);
    }
}
