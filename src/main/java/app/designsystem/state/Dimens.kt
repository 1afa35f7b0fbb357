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
    val screenPadding: Dp = medium
    val horizontalPadding: Dp = medium
    val verticalPadding: Dp = small
    val bottomPadding: Dp = medium
}
