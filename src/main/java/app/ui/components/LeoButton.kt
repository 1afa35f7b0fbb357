package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Provides the current [ButtonSize] to button content.
 */
val defaultLocal = staticCompositionLocalOf<ButtonSize> { error("No ButtonSize provided") }

@Composable
fun LeoButton(
    onClick: () -> Unit,
    modifier: Modifier,
    size: ButtonSize,
    shape: Shape,
    colors: ButtonColors,
    state: ButtonState,
    border: BorderStroke?,
    content: @Composable RowScope.() -> Unit,
) {
    // Replaces Material's minimum touch target with the button's own minimum, so the button is not
    // padded beyond that size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides size.minimumButtonSize) {
        // Lets the content read the size through defaultLocal. Reading it outside such a provider
        // throws.
        SizedContainer(size) {
            LeoButtonContent(modifier, size, state, colors, onClick, shape, border, content)
        }
    }
}
