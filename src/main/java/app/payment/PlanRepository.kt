/*
 * The signed-in user's details (plan, tokens, subscription source) as the plan, token and
 * blueprint screens read them: the last details loaded are kept in a state flow, and a caller
 * that asks for a refresh makes the repository load them again before it sees them.
 */
package app.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Keeps the signed-in user's [UserDetails] and reloads them on request.
 *
 * @property loadUserDetails loads the current user's details from the server.
 */
class PlanRepository(
    private val loadUserDetails: suspend () -> UserDetails,
) {
    /** The last details loaded; null until the first load. */
    private val userDetailsState = MutableStateFlow<UserDetails?>(null)

    /** The user's details each time they change, once they have been loaded. */
    val userDetails: Flow<UserDetails> = userDetailsState.filterNotNull()

    /**
     * The user's details, loading them first when [forceRefresh] is set or nothing is loaded
     * yet, then every later change.
     */
    fun observeUser(forceRefresh: Boolean): Flow<UserDetails> = flow {
        if (forceRefresh || userDetailsState.value == null) {
            reload()
        }
        emitAll(userDetails)
    }

    /** The same stream as [observeUser]; the subscription screen reads the user through it. */
    fun getUser(forceRefresh: Boolean): Flow<UserDetails> = observeUser(forceRefresh)

    /**
     * Loads the details once and ends: collecting it waits for the load. Without [forceRefresh]
     * details already loaded are given again without a load.
     */
    fun refresh(forceRefresh: Boolean): Flow<UserDetails> = flow {
        val current = userDetailsState.value
        emit(if (forceRefresh || current == null) reload() else current)
    }

    /** True when the user's loaded details hold a plan. */
    suspend fun hasActivePlan(): Boolean = observeUser(false).first().hasPlan

    /** Loads the details and keeps them for the observers. */
    private suspend fun reload(): UserDetails {
        val details = loadUserDetails()
        userDetailsState.value = details
        return details
    }
}
