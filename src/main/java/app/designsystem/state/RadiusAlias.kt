/*
 * The design system's corner radius tokens under the package name "app.designsystem.state" that
 * some screens import them by: Radius stands for app.ui.tokens.Radius.
 */

package app.designsystem.state

/** The corner radius tokens of the design system (app.ui.tokens.Radius). */
typealias Radius = app.ui.tokens.Radius
