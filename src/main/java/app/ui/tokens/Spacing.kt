/*
 * The spacing tokens under the capitalised names the home screen reads (Spacing.ExtraSmall ...
 * Spacing.Large); each is the design system's own value from app.designsystem.state.Dimens.
 */
package app.ui.tokens

import androidx.compose.ui.unit.Dp
import app.designsystem.state.Dimens

/** Gaps and paddings of the design system, from 4dp (ExtraSmall) to 30dp (Large). */
object Spacing {
    /** 4dp. */
    val ExtraSmall: Dp get() = Dimens.extraSmall

    /** 8dp. */
    val Small: Dp get() = Dimens.small

    /** 16dp. */
    val Medium: Dp get() = Dimens.medium

    /** 30dp. */
    val Large: Dp get() = Dimens.large
}
