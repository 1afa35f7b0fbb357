/*
 * Dimension tokens that screens read for paddings and gaps, drawn from the Spacing scale.
 */
package app.designsystem.state

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dp tokens of the design system. The size steps follow [Spacing] (4, 6, 8, 16 and 30 dp); the
 * named paddings and gaps are the steps screens use for them.
 */
object Dimens {
    val extraSmall: Dp = Spacing.XSmall.dp.dp

    /** The extra-small step under the name "xSmall" some screens read it by. */
    val xSmall: Dp = extraSmall
    val small: Dp = Spacing.Small.dp.dp
    val medium: Dp = Spacing.Medium.dp.dp
    val large: Dp = Spacing.Large.dp.dp

    val spacingSmall: Dp = small
    val spacingMedium: Dp = medium
    val spacingLarge: Dp = large
    val smallSpacing: Dp = small

    /** Gap between items of a list or row. */
    val itemSpacing: Dp = small

    /** Gap between blocks of a screen's content. */
    val contentSpacing: Dp = medium

    /** Gap between cells of a grid. */
    val gridSpacing: Dp = Spacing.XSmall.dp.dp

    /** Padding around an icon inside its touch target. */
    val iconPadding: Dp = small

    val contentPadding: Dp = medium

    /** The medium step as a padding, under the name the sign-up form reads it by. */
    val paddingMedium: Dp = medium

    val screenPadding: Dp = medium
    val horizontalPadding: Dp = medium
    val verticalPadding: Dp = small
    val bottomPadding: Dp = medium

    /** Horizontal padding between the screen's edge and its content. */
    val screenEdge: Dp = medium

    /** Horizontal padding at the screen's edge on compact layouts. */
    val screenEdgeCompact: Dp = small

    /** Padding at the edge of a screen's content, as some screens name it. */
    val edgePadding: Dp = medium

    /** Padding inside a bottom sheet. */
    val sheetInset: Dp = medium

    /** The bottom sheet's spacing ([sheetInset]) under the name the sheet parameters read. */
    val sheet: Dp = sheetInset

    /** Gap between blocks of content, as some screens name it. */
    val content: Dp = medium

    /** Gap between items of a list or row, as some screens name it. */
    val itemGap: Dp = small
    val item: Dp = small

    /** Gap between the buttons of a row, as the edit-guidance screen names it. */
    val rowGap: Dp = small

    val spacingTiny: Dp = Spacing.XSmall.dp.dp
    val spacingXSmall: Dp = extraSmall
    val spacingXLarge: Dp = Spacing.Large.dp.dp

    /**
     * The spacing tokens under the capitalised names the spacers read them by (named apart on the
     * JVM from the lower-case getters).
     */
    @get:JvmName("getXSmallToken") val XSmall: Dp = extraSmall
    @get:JvmName("getSmallToken") val Small: Dp = small
    @get:JvmName("getMediumToken") val Medium: Dp = medium
    @get:JvmName("getLargeToken") val Large: Dp = large

    /** The spacing tokens under the names the blueprint image step reads them by. */
    @get:JvmName("getSpacingSmallToken") val SpacingSmall: Dp = small
    @get:JvmName("getSpacingMediumToken") val SpacingMedium: Dp = medium
    @get:JvmName("getSpacingLargeToken") val SpacingLarge: Dp = large
    val SpacingExtraSmall: Dp = extraSmall

    /** The step below extra-small (half of it, 2 dp), for the tightest gaps between an icon and its label. */
    val XXSmall: Dp = (Spacing.XSmall.dp / 2).dp

    /** The largest spacing ([spacingXLarge]) under the names some screens read it by. */
    val xLarge: Dp = spacingXLarge
    val extraLarge: Dp = spacingXLarge

    /** The smallest side of a touch target for an action (Material's 48 dp). */
    val minActionSize: Dp = 48.dp

    /** Vertical padding of a screen's content. */
    val contentVertical: Dp = medium

    /** Horizontal and vertical gaps of a grid. */
    val gridHorizontal: Dp = gridSpacing
    val gridVertical: Dp = gridSpacing

    /** Horizontal padding of a screen's content. */
    val horizontal: Dp = medium

    /**
     * The widest a screen's content grows on medium and expanded windows: the expanded window
     * class's breakpoint (840 dp), so wider windows centre it.
     */
    val maxContentWidth: Dp = 840.dp

    /**
     * The widest a screen's content grows on a compact window held on its side: the compact
     * window class's breakpoint (600 dp).
     */
    val maxLandscapeWidth: Dp = 600.dp
}
