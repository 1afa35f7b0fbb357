package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable subtle and default color pair for one accent, with equality, hashing and printing by
 * value.
 */
data class AccentVariant2(
    val subtle: Color,
    val `default`: Color,
)
{
    /** [subtle] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val a: Color get() = subtle

    /** [default] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val b: Color get() = `default`
}
