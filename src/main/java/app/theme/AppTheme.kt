/*
 * The app's themes and the composable that provides one. AppTheme picks the dark theme, derives a
 * Configuration whose night-mode bits match it, and provides that configuration with the theme's
 * colors, typography and gradients through the locals declared here before running the content.
 * Screens read the values through AppTheme.colors, AppTheme.typography and AppTheme.gradients.
 */
package app.theme

import android.content.res.Configuration
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import dev.chrisbanes.haze.HazeState
import timber.log.Timber

/**
 * Lists the available themes, here one dark theme. Each bundles its color tree and its typography;
 * its gradients are those stored in the colors. The companion reads the current theme's values in
 * a composition.
 */
enum class AppTheme(
    val isLight: Boolean,
    val themeColors: SemanticColors,
    val themeTypography: Typography,
) {
    TWENTYSIX_DARK(false, ThemeDefinitions.colors, AppTypography.typography);

    /** Returns the gradients already stored in the colors, so no new brushes are built. */
    val themeGradients: Gradients by lazy { themeColors.gradients }

    companion object {
        /** The theme provided by the enclosing [AppTheme] composable. */
        val current: AppTheme
            @Composable @ReadOnlyComposable get() = LocalAppTheme.current

        /** The color tree of the current theme. */
        val colors: SemanticColors
            @Composable @ReadOnlyComposable get() = LocalThemeColors.current

        /** The color tree of the current theme, as named by the older accessors. */
        val semanticColors: SemanticColors
            @Composable @ReadOnlyComposable get() = LocalThemeColors.current

        /** The typography of the current theme. */
        val typography: Typography
            @Composable @ReadOnlyComposable get() = LocalThemeTypography.current

        /** The gradients of the current theme. */
        val gradients: Gradients
            @Composable @ReadOnlyComposable get() = LocalThemeGradients.current

        /** True for a dark theme; an exhaustive when, so a new theme needs a branch here. */
        val isDarkTheme: Boolean
            @Composable @ReadOnlyComposable get() = when (LocalAppTheme.current) {
                TWENTYSIX_DARK -> true
            }
    }
}

/** The current color tree, for callers that import the accessor itself. */
val AppTheme.Companion.colors: SemanticColors
    @Composable @ReadOnlyComposable get() = LocalThemeColors.current

/** The current typography, for callers that import the accessor itself. */
val AppTheme.Companion.typography: Typography
    @Composable @ReadOnlyComposable get() = LocalThemeTypography.current

// Each default logs a warning and falls back to the dark theme's value.
val LocalAppTheme: ProvidableCompositionLocal<AppTheme> = staticCompositionLocalOf {
    Timber.w("Theme not provided, use LeoTheme {}.")
    AppTheme.TWENTYSIX_DARK
}
val LocalThemeColors: ProvidableCompositionLocal<SemanticColors> = staticCompositionLocalOf {
    Timber.w("Theme colors not provided, use LeoTheme {}.")
    AppTheme.TWENTYSIX_DARK.themeColors
}
val LocalThemeTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf {
    Timber.w("Theme typography not provided, use LeoTheme {}.")
    AppTheme.TWENTYSIX_DARK.themeTypography
}
val LocalThemeGradients: ProvidableCompositionLocal<Gradients> = staticCompositionLocalOf {
    Timber.w("Theme gradients not provided, use LeoTheme {}.")
    AppTheme.TWENTYSIX_DARK.themeGradients
}
val LocalHazeState: ProvidableCompositionLocal<HazeState> = staticCompositionLocalOf {
    Timber.w("No HazeState provided, use default HazeState")
    // Blurs only on API 31 or later.
    HazeState(Build.VERSION.SDK_INT >= 31)
}

/**
 * Wraps [content] in the app theme. [hazeState] is remembered once when the caller omits it. The
 * provided theme is always the dark one, and the configuration is rebuilt only when the theme or
 * the system configuration changes.
 */
@Composable
fun AppTheme(hazeState: HazeState = remember { HazeState() }, content: @Composable () -> Unit) {
    val theme = AppTheme.TWENTYSIX_DARK
    val systemConfiguration = LocalConfiguration.current
    val configuration = remember(theme.ordinal, systemConfiguration) {
        // 16 and 32 are Configuration.UI_MODE_NIGHT_NO and UI_MODE_NIGHT_YES, 48 is their mask.
        val nightMode = if (theme.isLight) 16 else 32
        if ((systemConfiguration.uiMode and 48) != nightMode) {
            // Copying first leaves the local's own Configuration unchanged.
            Configuration(systemConfiguration).apply { uiMode = (uiMode and 48.inv()) or nightMode }
        } else {
            systemConfiguration
        }
    }
    CompositionLocalProvider(
        LocalConfiguration provides configuration,
        LocalAppTheme provides theme,
        LocalThemeColors provides theme.themeColors,
        LocalThemeTypography provides theme.themeTypography,
        LocalThemeGradients provides theme.themeGradients,
        content = content,
    )
}
