/*
 * The session use case the DI graph builds over the auth repository for the sign-in and
 * verify-code view models.
 */
package session

import app.session2.AuthRepository

/** Gives a view model the sign-in state of [authRepository]. */
class SessionUseCase(val authRepository: AuthRepository)
