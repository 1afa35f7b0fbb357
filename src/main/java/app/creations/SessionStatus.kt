/*
 * The session status the creations queries compare the session state with: the app's sign-in
 * state (app.auth.AuthState) under the name the queries use. An active session is a signed-in
 * user, for whom private images are asked for.
 */
package app.creations

import app.auth.AuthState

/** The session statuses the creations queries test for, as sign-in states. */
object SessionStatus {
    /** A signed-in session. */
    @JvmField
    val ACTIVE: AuthState = AuthState.SignedIn
}
