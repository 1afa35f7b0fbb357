/*
 * Provides a fixed, ordered list of nine colors, each drawn from a shade of a theme palette, built
 * once in the static initializer.
 */
package app.ui.components;

import java.util.List;

import app.graphics.Color2;
import app.text.UtilsKt;
import app.theme.BluePalette;
import app.theme.CyanPalette;
import app.theme.GreenPalette;
import app.theme.IndigoPalette;
import app.theme.LimePalette;
import app.theme.PurplePalette;
import app.theme.RedPalette;
import app.theme.SandPalette;
import app.theme.TealPalette;

public abstract class ColorPalette {

    public static final List<Color2> palette;

    static {
        // Each Color2 wraps one shade constant. The list keeps the order written here, from the
        // teal shade2 at index 0 to the blue shade1 at index 8, so reordering changes which color
        // each index yields.
        palette =
                UtilsKt.listOfElements(
                        new Color2(TealPalette.shade2),
                        new Color2(SandPalette.shade2),
                        new Color2(IndigoPalette.shade2),
                        new Color2(RedPalette.shade2),
                        new Color2(CyanPalette.shade1),
                        new Color2(PurplePalette.shade4),
                        new Color2(LimePalette.shade1),
                        new Color2(GreenPalette.shade1),
                        new Color2(BluePalette.shade1));
    }
}
