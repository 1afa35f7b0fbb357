/*
 * The auth error mapping under the name the sign-up moved from app.ui3.AuthManager calls it by:
 * AuthErrors.mapAuthException gives the app.core2 AmplifyAuthException that an Amplify
 * AuthException stands for, for the caller to throw.
 */
package app.core2

import com.amplifyframework.auth.AuthException

/** Maps Amplify auth failures to the app's [AmplifyAuthException]s for [AuthInterceptor]. */
object AuthErrors {
    /** The [AmplifyAuthException] that [e] maps to: the one [throwMappedException] throws. */
    fun mapAuthException(e: AuthException): AmplifyAuthException =
        try {
            e.throwMappedException()
        } catch (mapped: AmplifyAuthException) {
            mapped
        }
}
