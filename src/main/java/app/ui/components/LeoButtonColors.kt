/*
 * The container and content colours of a design-system button for each LeoButtonState variant,
 * which BaseButtonContent picks from when it draws the Material button.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color

/**
 * A button's container and content colours in its primary, secondary and tertiary variants and
 * when disabled.
 */
data class LeoButtonColors(
    val primaryContainer: Color,
    val primaryContent: Color,
    val secondaryContainer: Color,
    val secondaryContent: Color,
    val tertiaryContainer: Color,
    val tertiaryContent: Color,
    val disabledContainer: Color,
    val disabledContent: Color,
)
