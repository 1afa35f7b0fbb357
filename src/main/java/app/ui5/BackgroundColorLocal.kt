/*
 * The colour of the screen behind a full-screen overlay, as a composition local: the sign-up
 * screen's loader draws its veil in it.
 */
package app.ui5

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/**
 * The background colour that overlays draw over a screen. Without a provider it is the dark
 * theme's base background (the theme the app runs in).
 */
val LocalBackgroundColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf {
    AppTheme.TWENTYSIX_DARK.themeColors.background.default
}
