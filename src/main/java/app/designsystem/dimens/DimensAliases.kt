/*
 * The design system's dimension tokens under the package name "app.designsystem.dimens" that some
 * screens import them by: the name Dimens stands for app.designsystem.state.Dimens.
 */

package app.designsystem.dimens

/** The Dp tokens of the design system. */
typealias Dimens = app.designsystem.state.Dimens
