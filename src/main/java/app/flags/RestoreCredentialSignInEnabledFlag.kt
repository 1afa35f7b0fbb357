/*
 * Declares a boolean feature flag that stays false unless set otherwise.
 */
package app.flags

data object RestoreCredentialSignInEnabled : FeatureFlag<Boolean>(
    key = "is-restore-credential-sign-in-enabled",
    defaultValue = false,
)
