/*
 * Fixed colours that screens use outside the theme's colour tree: the accent that highlights a
 * phrase in running text.
 */
package uikit

import androidx.compose.ui.graphics.Color
import app.theme.ThemeDefinitions

/** Fixed colours. */
object Palette {
    /** The accent colour, the theme's call-to-action colour. */
    @JvmStatic
    val accent: Color get() = ThemeDefinitions.colors.cta.default
}
