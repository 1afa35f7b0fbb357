/*
 * Pairs a caller-supplied scope with a request queue owned by this holder.
 * The request queue doubles as the app's message queue (MessageQueue.show).
 */
package iocoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import app.messages.MessageQueue

/**
 * Application-scoped holder of the IO coroutine scope and an unbounded request channel.
 */
public class ApplicationIoHolder(

    @JvmField

    public val applicationIoScope: CoroutineScope,

) : MessageQueue {
    /**
     * With UNLIMITED capacity, sending never suspends; pending items stay buffered.
     */
    @JvmField

    public val requests: Channel<Any?> =
        Channel(Channel.UNLIMITED)

    /** Queues [message] on [requests] for whoever shows the app's messages; never suspends. */
    override fun show(message: Any) {
        requests.trySend(message)
    }
}
