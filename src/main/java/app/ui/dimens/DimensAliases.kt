/*
 * The design system's dimension tokens under the package name "app.ui.dimens" that some screens
 * import them by: the names Spacing and Dimens stand for app.designsystem.state.Dimens.
 */

package app.ui.dimens

/** The Dp tokens of the design system, under the name "Spacing". */
typealias Spacing = app.designsystem.state.Dimens

/** The Dp tokens of the design system. */
typealias Dimens = app.designsystem.state.Dimens
