package app.fenvelia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.ui5.ColorToken

/** Padding with the same left and right value, a fixed top and a bottom read on demand. */
class FixedSpacing(
    private val size: Float,
    private val bottom: () -> Dp
) : PaddingValues {
    /**
     * Invoked on every query, so the bottom follows a changing value.
     */
    override fun calculateBottomPadding(): Dp = bottom()

    /**
     * Layout direction is ignored; left and right are equal in either direction.
     */
    override fun calculateLeftPadding(
        layoutDirection: LayoutDirection
    ): Dp = Dp(size)

    override fun calculateRightPadding(
        layoutDirection: LayoutDirection
    ): Dp = Dp(size)

    override fun calculateTopPadding(): Dp = ColorToken.size
}
