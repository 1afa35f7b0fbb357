package app.theme;

import app.graphics.ColorFactory;

// Alpha steps of the color 0x3D3D3D.
public abstract class AccentPrimitives {
    public static final long alpha20;
    public static final long alpha30;
    public static final long alpha40;
    public static final long alpha50;

    static {
        // Results that are not assigned are discarded. Values above 2147483647 need fromLong,
        // because an int literal cannot hold them.
        ColorFactory.fromInt(4013373);
        ColorFactory.fromInt(222117181);
        ColorFactory.fromInt(440220989);
        ColorFactory.fromInt(641547581);
        alpha20 = ColorFactory.fromInt(859651389);
        alpha30 = ColorFactory.fromInt(1295859005);
        alpha40 = ColorFactory.fromInt(1715289405);
        alpha50 = ColorFactory.fromLong(2151497021L);
        ColorFactory.fromLong(2570927421L);
        ColorFactory.fromLong(2789031229L);
        ColorFactory.fromLong(2990357821L);
        ColorFactory.fromLong(3208461629L);
        ColorFactory.fromLong(3426565437L);
        ColorFactory.fromLong(3845995837L);
    }
}
