/*
 * Builds four named color constants from long literals through ab.f0_2.d in one static
 * initializer; the abstract class only holds these statics.
 */
package app.theme;

public abstract class ColorPalette {
    public static final long amber;
    public static final long sand;
    public static final long sunlight;
    public static final long umber;

    static {
        // These calls, and those between amber and umber, keep no result; only the calls assigned
        // to a field publish a value.
        ab.f0_2.d(4294964962L);
        ab.f0_2.d(4294963148L);
        ab.f0_2.d(4294963148L);
        ab.f0_2.d(4294960807L);
        sunlight = ab.f0_2.d(4294959240L);
        sand = ab.f0_2.d(4294957133L);
        amber = ab.f0_2.d(4291536896L);
        ab.f0_2.d(4287855104L);
        ab.f0_2.d(4284698880L);
        ab.f0_2.d(4281542912L);
        umber = ab.f0_2.d(4280293632L);
    }
}
