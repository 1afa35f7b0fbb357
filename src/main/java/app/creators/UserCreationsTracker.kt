/*
 * Keeps the latest state of the user's blueprint generations and hands each reported state to
 * its followers, in the order reported: the last one in an atomic reference, every one in an
 * unlimited channel that a lazily made flow reads.
 */
package app.creators

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The user's blueprint-generation state: [latestState] is the last reported state (null before
 * any), [states] the flow of reported states, made on first use.
 */
class UserCreationsTracker {
    /** The last reported state, or null when none was reported yet. */
    val latestState = AtomicReference<UserCreationsState?>(null)

    /** Unlimited, so reporting never suspends. */
    private val channel = Channel<UserCreationsState>(Channel.UNLIMITED)

    /** The reported states, each handed to one collector. */
    val states: Lazy<Flow<UserCreationsState>> = lazy { channel.receiveAsFlow() }

    /** Records [state] as the latest and sends it to the followers. */
    fun report(state: UserCreationsState) {
        latestState.set(state)
        channel.trySend(state)
    }
}
