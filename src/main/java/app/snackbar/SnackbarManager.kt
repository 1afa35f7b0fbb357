// Holds the messages the app shows as snackbars, and the scope they are shown from.
package app.snackbar

import app.messages.MessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Queues messages for the snackbar host: [show] (launched in [scope] by the message delegate)
 * hands a message on, and the screen that collects [messages] shows each once, in order.
 */
class SnackbarManager(val scope: CoroutineScope) {

    private val queue = Channel<MessageType>(Channel.UNLIMITED)

    /** The queued messages, each delivered to one collector. */
    val messages: Flow<MessageType> = queue.receiveAsFlow()

    /** Queues [type] to be shown. */
    suspend fun show(type: MessageType) {
        queue.send(type)
    }
}
