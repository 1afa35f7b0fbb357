/*
 * Theme bridge: lowered Compose code reads the app theme through the minified facade z2.g_2
 * (colors, gradients, typography and the dark-theme check of the current composition). This maps
 * it onto the app's own theme locals in app.theme.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package z2

import androidx.compose.runtime.Composer
import app.theme.AppTheme
import app.theme.Gradients
import app.theme.LocalAppTheme
import app.theme.LocalThemeColors
import app.theme.LocalThemeGradients
import app.theme.LocalThemeTypography
import app.theme.SemanticColors
import app.theme.Typography

/** The theme accessors of the current composition, read with the composer passed by hand. */
object g_2 {
    /** The current theme's color tree. */
    @JvmStatic
    fun a(composer: Composer): SemanticColors = composer.consume(LocalThemeColors)

    /** The current theme's gradients. */
    @JvmStatic
    fun b(composer: Composer): Gradients = composer.consume(LocalThemeGradients)

    /** The current theme's typography. */
    @JvmStatic
    fun c(composer: Composer): Typography = composer.consume(LocalThemeTypography)

    /** Fails unless the current theme is the dark theme. */
    @JvmStatic
    fun d(composer: Composer) {
        when (composer.consume(LocalAppTheme)) {
            AppTheme.TWENTYSIX_DARK -> Unit
        }
    }
}
