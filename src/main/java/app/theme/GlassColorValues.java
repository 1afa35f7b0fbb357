/*
 * Holds four glass colours, default, subtle, light and dark, as packed Compose colour values. They
 * are set once during static initialisation and read through the public static fields.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class GlassColorValues {
    public static final long defaultColor;
    public static final long subtleColor;
    public static final long lightColor;
    public static final long darkColor;

    static {
        ColorKt.Color(4294178559L);
        ColorKt.Color(4293127167L);
        ColorKt.Color(4291418879L);
        ColorKt.Color(4289382399L);
        defaultColor = ColorKt.Color(4287412223L);
        subtleColor = ColorKt.Color(4284786175L);
        lightColor = ColorKt.Color(4278223847L);
        ColorKt.Color(4278214827L);
        ColorKt.Color(4278206839L);
        ColorKt.Color(4278198851L);
        darkColor = ColorKt.Color(4278195759L);
    }
}
