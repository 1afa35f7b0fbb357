/*
 * Holds one shared list of nine ColorUtils wrappers, each built once from a theme palette constant
 * when the class loads. ArraysKt.asList wraps the array, so the list has a fixed size and cannot
 * grow or shrink.
 */
package app.ui.components;

import kotlin.collections.ArraysKt;
import app.graphics.ColorUtils;
import app.theme.AccentColorValues;
import app.theme.AmberPalette;
import app.theme.GlassColorValues;
import app.theme.GreenPalette;
import app.theme.NeutralColorValues;
import app.theme.OrangePalette;
import app.theme.RedPalette;
import app.theme.SecondaryPalette;
import app.theme.YellowPalette;
import java.util.List;

/**
 * A fixed list of theme colors.
 */
public abstract class FeatureIconList {
    /**
     * Callers that index into this list depend on the order shown, so a new colour is added by
     * changing the array.
     */
    public static final List icons =
        ArraysKt.asList(new ColorUtils[] {
            new ColorUtils(GreenPalette.green100),
            new ColorUtils(AmberPalette.amber100),
            new ColorUtils(OrangePalette.orange100),
            new ColorUtils(GlassColorValues.subtleColor),
            new ColorUtils(RedPalette.red50),
            new ColorUtils(SecondaryPalette.teal300),
            new ColorUtils(YellowPalette.yellow50),
            new ColorUtils(AccentColorValues.defaultColor),
            new ColorUtils(NeutralColorValues.defaultColor)});
}
