package app.theme;

import app.graphics.ColorFactory;

// Alpha steps of the color 0x0A0A0A.
public abstract class ColorPrimitives {
    public static final long alpha0 = ColorFactory.fromInt(657930);
    public static final long alpha10;
    public static final long alpha30;
    public static final long alpha50;
    public static final long alpha60;

    static {
        // Calls whose result is not assigned are evaluated and then discarded. Values above
        // Integer.MAX_VALUE (2147483647) use fromLong, because an int literal cannot hold them.
        ColorFactory.fromInt(218761738);
        alpha10 = ColorFactory.fromInt(436865546);
        ColorFactory.fromInt(638192138);
        ColorFactory.fromInt(856295946);
        alpha30 = ColorFactory.fromInt(1292503562);
        ColorFactory.fromInt(1711933962);
        alpha50 = ColorFactory.fromLong(2148141578L);
        alpha60 = ColorFactory.fromLong(2567571978L);
        ColorFactory.fromLong(2785675786L);
        ColorFactory.fromLong(2987002378L);
        ColorFactory.fromLong(3205106186L);
        ColorFactory.fromLong(3423209994L);
        ColorFactory.fromLong(3842640394L);
    }
}
