/*
 * Exposes the auth repository's state as a flow that skips consecutive repeated values.
 * It also carries the app's incoming deep links from the activity to the screens that act on them.
 */
package app.session2

import kotlinx.coroutines.flow.filterNotNull
import app.user.AuthStateRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes the sign-in state and passes deep links on: [publishDeepLink] queues a link and
 * [deepLinks] hands each queued link to one collector (the home screen's view model).
 */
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

    /**
     * The raw deep links published with [publishDeepLink], each delivered once, in order. The
     * queue is shared by every instance: the DI graph builds a new AuthFlowProvider for each
     * view model, so the activity's view model publishes through one instance and the home
     * screen collects through another.
     */
    val deepLinks: Flow<String>
        get() = pendingDeepLinks.receiveAsFlow()

    /**
     * Queues [link] (the link's full text, as HomeViewModel parses it) for [deepLinks]. A link
     * published before any screen collects waits in the queue, so the link the app was started
     * with still reaches the home screen once it opens; when the queue is full the link is dropped.
     */
    fun publishDeepLink(link: String) {
        pendingDeepLinks.trySend(link)
    }

    private companion object {
        /** The deep links published and not yet collected. */
        val pendingDeepLinks = Channel<String>(Channel.BUFFERED)
    }
}
