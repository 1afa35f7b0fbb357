/*
 * The sign-in state under the name the session classes import; it is app.auth.AuthState.
 */
package app.session2

/** Whether someone is signed in. */
typealias AuthState = app.auth.AuthState
