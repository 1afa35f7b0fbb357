/*
 * Whether someone is signed in: the value of the auth repository's state flow, which holds null
 * until the Amplify session has first been read.
 */
package app.auth

/** The app's sign-in state. */
enum class AuthState {
    SignedIn,
    SignedOut,
}
