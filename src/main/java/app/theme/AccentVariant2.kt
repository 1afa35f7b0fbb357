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

    /** [default] under the name "base" that the home screen's tags read it by. */
    val base: Color get() = `default`

    /** [default] under the name "normal" that the blueprint text step reads it by. */
    val normal: Color get() = `default`
}
