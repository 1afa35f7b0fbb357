/*
 * The design system's dimension tokens under the package name "app.design" that some screens import
 * them by: both names stand for app.designsystem.state.Dimens.
 */
package app.design

/** The Dp tokens of the design system, under the name "Spacing". */
typealias Spacing = app.designsystem.state.Dimens

/** The Dp tokens of the design system. */
typealias Dimens = app.designsystem.state.Dimens
