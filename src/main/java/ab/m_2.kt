/*
 * The minified name under which lowered callers reach AndroidPath_androidKt of Compose UI
 * graphics: `a()` makes a new empty path.
 */
package ab

import androidx.compose.ui.graphics.Path

/** AndroidPath_androidKt under its minified name. */
object m_2 {

    /** A new empty path (Path). */
    @JvmStatic
    fun a(): Path = Path()
}
