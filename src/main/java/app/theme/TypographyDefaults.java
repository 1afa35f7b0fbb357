/*
 * Builds the typography once when the class loads from two font families of three weights each, a
 * text family for the body scale and a display family for the headings. Every style comes from
 * SessionUtils.buildTextStyles given two integers and one family.
 */
package app.theme;

import ai.leonardo.leonardo.R;
import android.support.v4.media.session.SessionUtils;
import app.collections.ArraysKt;
import app.font.FontEntry;
import app.font.FontFamily;
import app.font.FontWeight;
import app.util2.CommonUtils;

public abstract class TypographyDefaults {
    public static final ThemeTypography typography;

    static {
        // Each entry pairs a font resource with a weight in the order normal, medium, bold; the
        // display array below keeps the same order and reuses the same weight objects.
        FontEntry[] textFonts = new FontEntry[3];
        int regularFont = R.font.canvasans_regular;
        FontWeight normal = FontWeight.normal;
        textFonts[0] = CommonUtils.createInstance(regularFont, normal);
        int mediumFont = R.font.canvasans_medium;
        FontWeight medium = FontWeight.medium;
        textFonts[1] = CommonUtils.createInstance(mediumFont, medium);
        int boldFont = R.font.canvasans_bold;
        FontWeight bold = FontWeight.bold;
        textFonts[2] = CommonUtils.createInstance(boldFont, bold);
        // ArraysKt.toList turns the filled array into the list that FontFamily takes.
        FontFamily textFamily = new FontFamily(ArraysKt.toList(textFonts));
        FontEntry[] displayFonts = new FontEntry[3];
        displayFonts[0] = CommonUtils.createInstance(R.font.canvasansdisplay_regular, normal);
        displayFonts[1] = CommonUtils.createInstance(R.font.canvasansdisplay_medium, medium);
        displayFonts[2] = CommonUtils.createInstance(R.font.canvasansdisplay_bold, bold);
        FontFamily displayFamily = new FontFamily(ArraysKt.toList(displayFonts));
        // Six body styles use the text family and eight heading styles use the display family; in
        // every pair the second integer exceeds the first, and both integers rise from one step to
        // the next, from (8, 12) up to (36, 52).
        typography = new ThemeTypography(new TextScale(SessionUtils.buildTextStyles(8, 12, textFamily), SessionUtils.buildTextStyles(10, 14, textFamily), SessionUtils.buildTextStyles(12, 16, textFamily), SessionUtils.buildTextStyles(14, 18, textFamily), SessionUtils.buildTextStyles(16, 20, textFamily), SessionUtils.buildTextStyles(18, 24, textFamily)), new Heading(SessionUtils.buildTextStyles(14, 22, displayFamily), SessionUtils.buildTextStyles(16, 24, displayFamily), SessionUtils.buildTextStyles(18, 26, displayFamily), SessionUtils.buildTextStyles(20, 28, displayFamily), SessionUtils.buildTextStyles(24, 32, displayFamily), SessionUtils.buildTextStyles(28, 40, displayFamily), SessionUtils.buildTextStyles(32, 46, displayFamily), SessionUtils.buildTextStyles(36, 52, displayFamily)));
    }
}
