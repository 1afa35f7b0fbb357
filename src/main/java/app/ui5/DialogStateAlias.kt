// The design system's dialog state under the package that some callers name.
package app.ui5

/** The design system's [app.designsystem.state.DialogState]. */
typealias DialogState = app.designsystem.state.DialogState
