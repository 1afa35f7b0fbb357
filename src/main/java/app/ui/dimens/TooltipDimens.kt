/*
 * The horizontal inset of a tooltip's body text (ComponentsKt.tooltipBody pads its text by it).
 */
package app.ui.dimens

import androidx.compose.ui.unit.Dp
import app.designsystem.state.Dimens

/** The space left and right of the text inside a tooltip: the design system's small spacing. */
val TooltipBodyHorizontalPadding: Dp = Dimens.small
