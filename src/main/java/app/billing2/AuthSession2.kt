/*
 * The signed-in user's session as the rest of the app sees it: the user details loaded for the
 * current sign-in, or null when nobody is signed in or the details have not loaded yet.
 * app.user.UserRepository implements it.
 */
package app.billing2

import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only view of the signed-in user's details.
 */
interface AuthSession2 {

    /** The current user's details; null while signed out or still loading. */
    val userState: StateFlow<UserDetails?>

    /** Loads the signed-in user's details again and publishes them in [userState]. */
    suspend fun reloadUserDetails()
}
