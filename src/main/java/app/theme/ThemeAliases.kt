/*
 * The design system's dimension tokens and theme accessors under the package name "app.theme" that
 * some screens import them by: the name Dimens stands for app.designsystem.state.Dimens; LeoTheme
 * stands for theme.LeoTheme (the current colors, typography and gradients); LeonardoTheme for
 * AppTheme itself.
 */

package app.theme

/** The Dp tokens of the design system. */
typealias Dimens = app.designsystem.state.Dimens

/** The current theme's values, read as LeoTheme.colors, LeoTheme.typography and LeoTheme.gradients. */
typealias LeoTheme = theme.LeoTheme

/** The app theme ([AppTheme]) under the name some screens read its colors and typography by. */
typealias LeonardoTheme = AppTheme
