package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Primary, secondary and tertiary accent colors.
 */
data class AccentColors2(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
)
