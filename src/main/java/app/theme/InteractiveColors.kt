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
{
    /** [primary] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val d: PrimaryColors = primary

    /** [secondary] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val e: SecondaryColors = secondary
}
