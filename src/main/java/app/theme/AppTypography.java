/*
 * Builds the single Typography instance once, when the class loads. Two FontFamily values are put
 * together from regular, medium and bold font resources, each paired with the NORMAL, MEDIUM or
 * BOLD TextDecorationSpec. The text family feeds six Text styles and the display family feeds
 * eight Heading styles, and each style is made through TimedRecord.createTrackSpecs.
 */
package app.theme;

import ai.leonardo.leonardo.R;
import app.common.AppUtilsKt;
import app.font.FontFamily;
import app.font.FontResource;
import app.font.TextDecorationSpec;
import app.support3.CommonUtilsKt;
import indexed.TimedRecord;

/**
 * Application's typography scheme, built on a text font family and a display font family.
 */
public abstract class AppTypography {
    public static final Typography typography;

    static {
        // Each array holds exactly three entries, in regular, medium, bold order, and is wrapped
        // into a list before it becomes a FontFamily.
        FontResource[] displayFonts = new FontResource[3];
        FontResource[] textFonts = new FontResource[3];
        TextDecorationSpec normal = TextDecorationSpec.NORMAL;
        textFonts[0] = AppUtilsKt.fontOf(R.font.canvasans_regular, normal);
        TextDecorationSpec medium = TextDecorationSpec.MEDIUM;
        textFonts[1] = AppUtilsKt.fontOf(R.font.canvasans_medium, medium);
        TextDecorationSpec bold = TextDecorationSpec.BOLD;
        textFonts[2] = AppUtilsKt.fontOf(R.font.canvasans_bold, bold);
        FontFamily textFamily = new FontFamily(CommonUtilsKt.listOf(textFonts));
        // The display fonts reuse the three TextDecorationSpec values fetched for the text fonts,
        // so both families pair their weights the same way.
        displayFonts[0] = AppUtilsKt.fontOf(R.font.canvasansdisplay_regular, normal);
        displayFonts[1] = AppUtilsKt.fontOf(R.font.canvasansdisplay_medium, medium);
        displayFonts[2] = AppUtilsKt.fontOf(R.font.canvasansdisplay_bold, bold);
        FontFamily displayFamily = new FontFamily(CommonUtilsKt.listOf(displayFonts));
        // Argument order matters: Text takes six specs and Heading eight. In each list both
        // numbers rise from one call to the next, and in every call the second number is larger
        // than the first.
        typography = new Typography(
            // Text styles use the text font family
            new Text(
                TimedRecord.createTrackSpecs(8, 12, textFamily),
                TimedRecord.createTrackSpecs(10, 14, textFamily),
                TimedRecord.createTrackSpecs(12, 16, textFamily),
                TimedRecord.createTrackSpecs(14, 18, textFamily),
                TimedRecord.createTrackSpecs(16, 20, textFamily),
                TimedRecord.createTrackSpecs(18, 24, textFamily)
            ),
            // Headings use the display font family
            new Heading(
                TimedRecord.createTrackSpecs(14, 22, displayFamily),
                TimedRecord.createTrackSpecs(16, 24, displayFamily),
                TimedRecord.createTrackSpecs(18, 26, displayFamily),
                TimedRecord.createTrackSpecs(20, 28, displayFamily),
                TimedRecord.createTrackSpecs(24, 32, displayFamily),
                TimedRecord.createTrackSpecs(28, 40, displayFamily),
                TimedRecord.createTrackSpecs(32, 46, displayFamily),
                TimedRecord.createTrackSpecs(36, 52, displayFamily)
            )
        );
    }
}
