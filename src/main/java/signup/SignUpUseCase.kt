/*
 * The sign-up use case the DI graph builds over the auth repository for the login view model,
 * beside the sign-in and session use cases.
 */
package signup

import app.session2.AuthRepository

/** Gives the login view model the sign-up side of [authRepository]. */
class SignUpUseCase(val authRepository: AuthRepository)
