/*
 * Declares a boolean flag keyed is-canva-sign-in-enabled, defaulting to true: whether the sign-up
 * screens offer sign-in with Canva.
 */
package app.flags

/** Whether sign-in with Canva is offered; on unless the remote configuration turns it off. */
data object CanvaSignInEnabled : FeatureFlag2<Boolean>(
    key = "is-canva-sign-in-enabled",
    defaultValue = true,
)
