/*
 * Pairs a caller-supplied scope with a request queue owned by this holder.
 */
package iocoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Application-scoped holder of the IO coroutine scope and an unbounded request channel.
 */
public class ApplicationIoHolder(

    @JvmField

    public val applicationIoScope: CoroutineScope,

) {
    /**
     * With UNLIMITED capacity, sending never suspends; pending items stay buffered.
     */
    @JvmField

    public val requests: Channel<Any?> =
        Channel(Channel.UNLIMITED)
}
