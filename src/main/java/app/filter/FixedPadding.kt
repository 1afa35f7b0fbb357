/*
 * Compose padding with the same left and right inset whatever the layout direction, a top taken
 * from Spacing.value, and a bottom supplied by a lambda.
 */
package app.filter

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.api.Spacing

internal class FixedPadding(
    private val padding: Dp,
    private val bottom: () -> Dp,
) : PaddingValues {

    override fun calculateBottomPadding(): Dp {
        // The lambda runs on every call, so layout always sees the bottom's current value.
        return bottom()
    }

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
        return padding
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
        return padding
    }

    override fun calculateTopPadding(): Dp {
        return Spacing.value
    }
}
