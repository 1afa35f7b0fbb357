/*
 * The design system's dimension tokens under the package name "app.ui5" that some screens import
 * them by: the names Dimens and Spacing stand for app.designsystem.state.Dimens; Radius stands for
 * app.ui.tokens.Radius (the corner radius tokens).
 */

package app.ui5

/** The Dp tokens of the design system. */
typealias Dimens = app.designsystem.state.Dimens

/** The Dp tokens of the design system, under the name "Spacing". */
typealias Spacing = app.designsystem.state.Dimens

/** The corner radius tokens of the design system (app.ui.tokens.Radius). */
typealias Radius = app.ui.tokens.Radius
