/*
 * Theme bridge: lowered Compose code reads the app theme through the minified facade b3.g_2
 * (colors, gradients, typography and the dark-theme check of the current composition). This hands
 * it to the app's own readers in app.theme.ThemeAccessors.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package b3

import androidx.compose.runtime.Composer
import app.theme.AppTheme
import app.theme.Gradients
import app.theme.LocalAppTheme
import app.theme.SemanticColors
import app.theme.ThemeAccessors
import app.theme.Typography

/** The theme accessors of the current composition, read with the composer passed by hand. */
object g_2 {
    /** The current theme's color tree. */
    @JvmStatic
    fun a(composer: Composer): SemanticColors = ThemeAccessors.getMainColors(composer)

    /** The current theme's gradients. */
    @JvmStatic
    fun b(composer: Composer): Gradients = ThemeAccessors.getAccentColors(composer)

    /** The current theme's typography. */
    @JvmStatic
    fun c(composer: Composer): Typography = ThemeAccessors.getSurfaceColors(composer)

    /** Fails unless the current theme is the dark theme. */
    @JvmStatic
    fun d(composer: Composer) {
        when (composer.consume(LocalAppTheme)) {
            AppTheme.TWENTYSIX_DARK -> Unit
        }
    }
}
