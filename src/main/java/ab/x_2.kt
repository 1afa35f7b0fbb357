/*
 * The minified name under which lowered Kotlin callers reach Compose UI graphics' Color: `x_2` is
 * the type, `x_2.g` Color.Unspecified and `x_2.f` Color.Transparent (import ab.* for the short
 * names).
 */
package ab

import androidx.compose.ui.graphics.Color

/** Color under its minified name. */
typealias x_2 = Color

/** Color.Unspecified under its minified name. */
val Color.Companion.g: Color get() = Color.Unspecified

/** Color.Transparent under its minified name. */
val Color.Companion.f: Color get() = Color.Transparent
