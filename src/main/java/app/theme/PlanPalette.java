package app.theme;

import app.graphics.ErrorCodes;

public abstract class PlanPalette {
    public static final long freeTier;
    public static final long basicTier;
    public static final long standardTier;
    public static final long proTier;

    // Only some tones of this palette are kept as fields.
    static {
        ErrorCodes.colorOf(4294964962L);
        ErrorCodes.colorOf(4294963148L);
        ErrorCodes.colorOf(4294963148L);
        ErrorCodes.colorOf(4294960807L);
        // The four stored tones are the fifth, sixth, seventh and eleventh of the eleven values
        // listed.
        freeTier = ErrorCodes.colorOf(4294959240L);
        basicTier = ErrorCodes.colorOf(4294957133L);
        standardTier = ErrorCodes.colorOf(4291536896L);
        ErrorCodes.colorOf(4287855104L);
        ErrorCodes.colorOf(4284698880L);
        ErrorCodes.colorOf(4281542912L);
        proTier = ErrorCodes.colorOf(4280293632L);
    }
}
