package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds an immutable pair of long colors, default and subtle, with value-based equality, hashing
 * and a readable text form.
 */
data class PrimaryColors(
    val `default`: Color,
    val subtle: Color,
)
{
    /** [default] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val a: Color get() = `default`
}
