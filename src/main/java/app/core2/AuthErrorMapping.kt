/*
 * AuthErrorMapper as the object its callers name: Kotlin and Java callers turn an
 * AmplifyAuthException into snackbar state through AuthErrorMapper.toState, which is the
 * extension of the same name in AuthErrorMapper.kt.
 */
package app.core2

import app.api.SnackbarState

/** Maps the app's auth exceptions to what the screens show. */
object AuthErrorMapper {
    /** The snackbar state for [exception]: its type is the exception, its text the message. */
    @JvmStatic
    fun toState(exception: AmplifyAuthException): SnackbarState = exception.toState()

    /**
     * The error snackbar of a failed request ([errorToSnackbar]), as the screens' error handlers
     * call it.
     */
    @JvmField
    val ERROR_MAPPER: (Throwable) -> SnackbarState = ::errorToSnackbar
}
