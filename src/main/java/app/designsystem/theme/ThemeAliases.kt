/*
 * The app theme under the package name "app.designsystem.theme" that some screens import it by:
 * the theme type and its color and typography accessors, each forwarding to app.theme, and
 * LeoTheme (theme.LeoTheme).
 */
package app.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.SemanticColors
import app.theme.Typography

/** The app theme; its companion reads the current colors, typography and gradients. */
typealias AppTheme = app.theme.AppTheme

/** The current color tree. */
val app.theme.AppTheme.Companion.colors: SemanticColors
    @Composable @ReadOnlyComposable get() = app.theme.AppTheme.colors

/** The current typography. */
val app.theme.AppTheme.Companion.typography: Typography
    @Composable @ReadOnlyComposable get() = app.theme.AppTheme.typography

/** The current theme's values, read as LeoTheme.colors, LeoTheme.typography and LeoTheme.gradients. */
typealias LeoTheme = theme.LeoTheme
