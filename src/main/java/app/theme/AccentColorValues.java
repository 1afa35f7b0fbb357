/*
 * Holds three accent colours, default, subtle and bold, as packed Compose colour values. They are
 * computed once when the class is first initialised, and callers read the public static fields.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AccentColorValues {
    public static final long defaultColor;
    public static final long subtleColor;
    public static final long boldColor;

    static {
        ColorKt.Color(4294442741L);
        ColorKt.Color(4293262815L);
        ColorKt.Color(4292017350L);
        ColorKt.Color(4289854360L);
        ColorKt.Color(4288150125L);
        defaultColor = ColorKt.Color(4287624034L);
        subtleColor = ColorKt.Color(4285513291L);
        ColorKt.Color(4283402804L);
        ColorKt.Color(4281556000L);
        ColorKt.Color(4279775245L);
        boldColor = ColorKt.Color(4279049734L);
    }
}
