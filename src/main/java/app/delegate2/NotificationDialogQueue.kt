/*
 * The main view model's dialog queue over the notification repository: the messages handed to it
 * wait in a channel for the screen that shows the notification dialogs.
 */
package app.delegate2

import app.collect.NotificationRepository
import app.messages.MessageQueue
import kotlinx.coroutines.channels.Channel

/**
 * The dialog queue the main view model gets, over [notificationRepository]. Formerly kind 31 of
 * [TaggedDelegate]. [show] queues a message on [messages] as the app's message queue does; it
 * never suspends.
 */
class NotificationDialogQueue(val notificationRepository: NotificationRepository) : MessageQueue {

    /** The queued messages, in the order they were shown; the buffer is unbounded. */
    val messages: Channel<Any> = Channel(Channel.UNLIMITED)

    override fun show(message: Any) {
        messages.trySend(message)
    }
}
