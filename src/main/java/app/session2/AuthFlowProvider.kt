/*
 * Exposes the auth repository's state as a flow that skips consecutive repeated values.
 */
package app.session2

import kotlinx.coroutines.flow.filterNotNull
import app.user.AuthStateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

// kind does not change the behaviour; every variant observes the same repository
class AuthFlowProvider(val authRepository: AuthRepository, kind: Int) {
    fun observeAuthState(): Flow<AuthState?> {
        // The repository must be an AuthStateRepository, or this cast throws.
        val authState = (this.authRepository as AuthStateRepository).authState
        // The compiled form wrapped the state in the merged flow class (kind 20), whose collector
        // passes on only non-null values: kotlinx's filterNotNull.
        @Suppress("UNCHECKED_CAST")
        return authState.filterNotNull().distinctUntilChanged()
    }
}
