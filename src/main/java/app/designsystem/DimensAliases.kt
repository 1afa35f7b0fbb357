/*
 * The design system's dimension tokens under the package name "app.designsystem" that some screens
 * import them by: the name stands for app.designsystem.state.Dimens.
 */
package app.designsystem

/** The Dp tokens of the design system, under the name "Spacing". */
typealias Spacing = app.designsystem.state.Dimens
