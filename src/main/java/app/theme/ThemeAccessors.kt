/*
 * Exposes composition-local theme values as properties and resolves colors for the current theme.
 * Every getter reads composition locals, so it must be called during composition.
 */
@file:JvmName("ThemeLocalReads")

package app.theme

import androidx.compose.runtime.Composable

val semanticColors: SemanticColors
    @Composable get() = LocalThemeColors.current

val gradients: Gradients
    @Composable get() = LocalThemeGradients.current

val themeColors: Typography
    @Composable get() = LocalThemeTypography.current

val isDarkTheme: Boolean
    /**
     * This when has a single branch, so it compiles only while TWENTYSIX_DARK is the only AppTheme
     * value.
     */
    @Composable get() = when (LocalAppTheme.current) {
        AppTheme.TWENTYSIX_DARK -> true
    }

@Composable
fun resolve(leoResource: ColorConverter): Int {
    return leoResource.toArgb(LocalAppTheme.current)
}
