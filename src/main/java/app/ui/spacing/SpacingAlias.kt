/*
 * The design system's dimension tokens under the package name "app.ui.spacing" that some screens
 * import them by: the name Spacing stands for app.designsystem.state.Dimens.
 */

package app.ui.spacing

/** The Dp tokens of the design system, under the name "Spacing". */
typealias Spacing = app.designsystem.state.Dimens
