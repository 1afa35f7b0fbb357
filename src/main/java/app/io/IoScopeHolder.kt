/*
 * Pairs an application coroutine scope with an unbounded channel of no-argument tasks, so sending
 * a task never suspends.
 */
package app.io

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class IoScopeHolder(val applicationIoScope: CoroutineScope) {
    val ioChannel = Channel<() -> Unit>(capacity = Channel.UNLIMITED)
}
