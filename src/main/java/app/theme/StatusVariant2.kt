package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds an immutable pair of long colors, default and bold, with value-based equality, hashing
 * and a readable text form.
 */
data class StatusVariant2(
    val `default`: Color,
    val bold: Color,
)
{
    /** [default], the status's base colour, under the name the dialogs' delete button reads it by. */
    val base: Color get() = `default`

    /** [default] under the name "foreground" that the delete-account warning reads it by. */
    val foreground: Color get() = `default`

    /** [default] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val a: Color get() = `default`
}
