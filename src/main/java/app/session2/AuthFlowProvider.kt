/*
 * Exposes the auth repository's state as a flow that skips consecutive repeated values.
 */
package app.session2

import app.di.WrappingFlow
import app.user.AuthStateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

// kind does not change the behaviour; every variant observes the same repository
class AuthFlowProvider(val authRepository: AuthRepository, kind: Int) {
    fun observeAuthState(): Flow<AuthState?> {
        // The repository must be an AuthStateRepository, or this cast throws.
        val authState = (this.authRepository as AuthStateRepository).authState
        @Suppress("UNCHECKED_CAST")
        return WrappingFlow(authState, 20).distinctUntilChanged() as Flow<AuthState?>
    }
}
