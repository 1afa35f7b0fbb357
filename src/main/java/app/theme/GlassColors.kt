package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable pair of subtle and default colors. equals compares subtle first, then default,
 * each through Color equality; toString renders both with Color.toString.
 */
data class GlassColors(
    val subtle: Color,
    val `default`: Color,
)
{
    /** [default] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val b: Color get() = `default`
}
