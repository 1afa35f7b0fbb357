/*
 * The design system's dimension tokens and theme accessors under the package name "app.ui.theme"
 * that some screens import them by: Dimens stands for app.designsystem.state.Dimens, Spacing for
 * the capitalised spacing tokens of app.ui.tokens, LeoTheme for theme.LeoTheme (the current
 * colors, typography and gradients); Radius stands for app.ui.tokens.Radius (the corner radius
 * tokens); LeonardoTheme for app.theme.AppTheme; LeoTextStyle for typography.LeoTextStyle; and the
 * colors and typography accessors of AppTheme.
 */

package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.SemanticColors
import app.theme.Typography

/** The spacing tokens under their capitalised names (Spacing.Small, Spacing.Medium ...). */
typealias Spacing = app.ui.tokens.Spacing

/** The Dp tokens of the design system. */
typealias Dimens = app.designsystem.state.Dimens

/** The current theme's values, read as LeoTheme.colors, LeoTheme.typography and LeoTheme.gradients. */
typealias LeoTheme = theme.LeoTheme

/** The corner radius tokens of the design system (app.ui.tokens.Radius). */
typealias Radius = app.ui.tokens.Radius

/** The app theme (app.theme.AppTheme) under the name some screens read its colors and typography by. */
typealias LeonardoTheme = app.theme.AppTheme

/** The text style of the design system (a Compose TextStyle, typography.LeoTextStyle). */
typealias LeoTextStyle = typography.LeoTextStyle

/** The current color tree, for callers that import the accessor itself. */
val app.theme.AppTheme.Companion.colors: SemanticColors
    @Composable @ReadOnlyComposable get() = app.theme.AppTheme.colors

/** The current typography, for callers that import the accessor itself. */
val app.theme.AppTheme.Companion.typography: Typography
    @Composable @ReadOnlyComposable get() = app.theme.AppTheme.typography
