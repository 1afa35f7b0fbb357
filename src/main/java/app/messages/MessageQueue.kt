/*
 * The queue of messages the app shows to the user (snackbars and dialogs): view models hand it a
 * message and the screen that collects the queue shows it.
 */
package app.messages

/**
 * Takes messages to show to the user; [show] returns at once and the message is shown later by
 * whoever collects the queue.
 */
interface MessageQueue {
    /** Queues [message] (for example a [TextMessage]) to be shown. */
    fun show(message: Any)
}
