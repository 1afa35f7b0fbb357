package app.theme;

import app.graphics.ErrorCodes;

/**
 * Holds only static constants, and the single field is assigned once, when the class is
 * initialized.
 */
public abstract class GlassPalette {
    public static final long seventhTone;

    // Only one tone of this palette is kept as a field.
    static {
        ErrorCodes.colorOf(4294503931L);
        ErrorCodes.colorOf(4294172664L);
        ErrorCodes.colorOf(4293376753L);
        ErrorCodes.colorOf(4292712683L);
        ErrorCodes.colorOf(4292047589L);
        seventhTone = ErrorCodes.colorOf(4290858452L);
        ErrorCodes.colorOf(4288363691L);
        ErrorCodes.colorOf(4285868929L);
        ErrorCodes.colorOf(4283439961L);
        ErrorCodes.colorOf(4281470519L);
        ErrorCodes.colorOf(4280223267L);
    }
}
