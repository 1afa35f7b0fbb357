/*
 * Builds the one TypographyScale the theme uses, at class load. It makes two font families of
 * three weights each, then six body styles on the text family and eight heading styles on the
 * display family.
 */
package app.theme;

import ai.leonardo.leonardo.R;
import app.options.OptionTileBuilder;
import app.util4.Utils;

public abstract class CanvasTypography {
    public static final TypographyScale typography;

    static {
        // In both arrays, index 0, 1 and 2 hold regular, medium and bold, and the same three
        // weight objects are reused for the display fonts.
        ic.z_2[] displayFonts = new ic.z_2[3];
        ic.z_2[] textFonts = new ic.z_2[3];
        ic.s_2 regular = ic.s_2.e;
        textFonts[0] = Utils.font(R.font.canvasans_regular, regular);
        ic.s_2 medium = ic.s_2.f;
        textFonts[1] = Utils.font(R.font.canvasans_medium, medium);
        ic.s_2 bold = ic.s_2.g;
        textFonts[2] = Utils.font(R.font.canvasans_bold, bold);
        ic.l_2 textFamily = new ic.l_2(gx.m_2.X(textFonts));
        displayFonts[0] = Utils.font(R.font.canvasansdisplay_regular, regular);
        displayFonts[1] = Utils.font(R.font.canvasansdisplay_medium, medium);
        displayFonts[2] = Utils.font(R.font.canvasansdisplay_bold, bold);
        ic.l_2 displayFamily = new ic.l_2(gx.m_2.X(displayFonts));
        // Each textStyle call takes two rising integers and a family. Body pairs run from (8,12)
        // to (18,24), heading pairs from (14,22) to (36,52), in the order the style constructors
        // take them.
        typography = new TypographyScale(new BodyTextStyles(OptionTileBuilder.textStyle(8, 12, textFamily), OptionTileBuilder.textStyle(10, 14, textFamily), OptionTileBuilder.textStyle(12, 16, textFamily), OptionTileBuilder.textStyle(14, 18, textFamily), OptionTileBuilder.textStyle(16, 20, textFamily), OptionTileBuilder.textStyle(18, 24, textFamily)), new HeadingTextStyles(OptionTileBuilder.textStyle(14, 22, displayFamily), OptionTileBuilder.textStyle(16, 24, displayFamily), OptionTileBuilder.textStyle(18, 26, displayFamily), OptionTileBuilder.textStyle(20, 28, displayFamily), OptionTileBuilder.textStyle(24, 32, displayFamily), OptionTileBuilder.textStyle(28, 40, displayFamily), OptionTileBuilder.textStyle(32, 46, displayFamily), OptionTileBuilder.textStyle(36, 52, displayFamily)));
    }
}
