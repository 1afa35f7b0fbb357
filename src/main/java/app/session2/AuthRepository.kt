/*
 * The auth repository the DI graph hands to the session classes and use cases: the app's sign-in
 * state and the progress of a restore-credential sign-in, as state flows. AuthStateRepository
 * (app.user) is the one implementation.
 */
package app.session2

import kotlinx.coroutines.flow.StateFlow

/** Read-only view of who is signed in. */
interface AuthRepository {
    /** The sign-in state; null until the session has first been read. */
    val authStateFlow: StateFlow<AuthState?>

    /** The running restore-credential sign-in's step, or null when none runs. */
    val restoreState: StateFlow<RestoreStatus?>
}
