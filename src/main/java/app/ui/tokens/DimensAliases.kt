/*
 * The design system's dimension tokens under the package name "app.ui.tokens" that some screens
 * import them by: the name Dimens stands for app.designsystem.state.Dimens.
 */

package app.ui.tokens

/** The Dp tokens of the design system. */
typealias Dimens = app.designsystem.state.Dimens
