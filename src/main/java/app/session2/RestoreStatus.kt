/*
 * The step a restore-credential sign-in is at, while one runs: the credential restorer sets it and
 * the auth repository shows it as its restore state (null when no restore is running).
 */
package app.session2

/** Progress of a restore-credential sign-in. */
enum class RestoreStatus {
    /** Getting the restore credential and its challenge ready. */
    Preparing,

    /** Signing in with the restored credential. */
    SigningIn,
}
