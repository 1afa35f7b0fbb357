/*
 * Compose padding with the same left and right inset whatever the layout direction, a top taken
 * from the zero spacing token, and a bottom supplied by a lambda.
 */
package app.filter

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.designsystem.state.Spacing

internal class FixedPadding(
    private val padding: Float,
    private val bottom: () -> Any?,
) : PaddingValues {

    override fun calculateBottomPadding(): Dp {
        // The lambda runs on every call, so layout always sees the bottom's current value.
        return bottom() as Dp
    }

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
        return Dp(padding)
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
        return Dp(padding)
    }

    override fun calculateTopPadding(): Dp {
        return Dp(Spacing.Zero.dp)
    }
}
