/*
 * The auth error mapping under the name AuthManager calls it by: AuthErrors.mapAuthException gives
 * the AmplifyAuthException that an Amplify AuthException stands for, for the caller to throw.
 */
package app.ui3

import com.amplifyframework.auth.AuthException

/** Maps Amplify auth failures to the app's [AmplifyAuthException]s. */
object AuthErrors {
    /** The [AmplifyAuthException] that [e] maps to: the one [throwMappedException] throws. */
    fun mapAuthException(e: AuthException): AmplifyAuthException =
        try {
            e.throwMappedException()
        } catch (mapped: AmplifyAuthException) {
            mapped
        }
}
