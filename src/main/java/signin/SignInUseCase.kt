/*
 * The sign-in use case the DI graph builds over the auth repository and the time provider for the
 * login view model, beside the sign-up and session use cases.
 */
package signin

import app.clock.TimeProvider
import app.session2.AuthRepository

/**
 * Gives the login view model the sign-in side of [authRepository]; [timeProvider] is the clock it
 * reads, the corrected one the rest of the app uses.
 */
class SignInUseCase(val authRepository: AuthRepository, val timeProvider: TimeProvider)
