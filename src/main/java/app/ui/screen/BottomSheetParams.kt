/*
 * Holds default sheet spacing and a bottom function value, both fixed at construction.
 */
package app.ui.screen

import androidx.compose.ui.unit.Dp
import designsystem.Spacing
import app.blueprint.steps.NoBottomBleed

class BottomSheetParams(
    val spacing: Dp = Spacing.sheet,
    val bottom: Function1<*, *> = NoBottomBleed(),
)
