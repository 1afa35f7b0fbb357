/*
 * Exposes the auth repository's state as a flow that skips consecutive repeated values.
 * It also carries the app's incoming deep links from the activity to the screens that act on them.
 */
package app.session2

import kotlinx.coroutines.flow.filterNotNull
import app.navigation.EventListener
import app.user.AuthStateRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes the sign-in state and passes deep links on: [publishDeepLink] queues a link with the
 * navigation of the activity it reached, and [deepLinks] hands each queued link to one collector
 * (a home screen's view model), which opens the link's screen through that navigation.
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
     * The raw deep links published with [publishDeepLink], each with its activity's navigation,
     * delivered once, in order. The queue is shared by every instance: the DI graph builds a new
     * AuthFlowProvider for each view model, so the activity's view model publishes through one
     * instance and the home screen collects through another (any activity's home screen, as the
     * link's screen opens through the navigation it carries).
     */
    val deepLinks: Flow<Pair<String, (EventListener) -> Unit>>
        get() = pendingDeepLinks.receiveAsFlow()

    /**
     * Queues [link] (the link's full text, as HomeViewModel parses it) for [deepLinks], with [open],
     * the navigation of the activity it reached (its main view model's, which the activity's root
     * carries out whichever screen shows). A link published before any screen collects waits in
     * the queue, so the link the app was started with still reaches the home screen once it opens;
     * when the queue is full the link is dropped.
     */
    fun publishDeepLink(link: String, open: (EventListener) -> Unit) {
        pendingDeepLinks.trySend(link to open)
    }

    private companion object {
        /** The deep links published and not yet collected. */
        val pendingDeepLinks = Channel<Pair<String, (EventListener) -> Unit>>(Channel.BUFFERED)
    }
}
