package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Each field has its own type, so swapped positional arguments fail to compile.
 */
data class InteractiveColors(
    val focus: Color,
    val tertiary: TertiaryColors,
    val inverse: InverseColors2,
    val primary: PrimaryColors,
    val secondary: SecondaryColors,
    val selected: SelectedColors
)
