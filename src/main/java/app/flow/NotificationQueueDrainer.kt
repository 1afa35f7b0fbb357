/*
 * Runs when a displayed notification finishes, in one of two ways chosen by `kind`. Kind 0
 * releases the display slot, acknowledges the notification while someone is signed in, and after
 * one second shows the next queued item. Any other kind re-queues the notification if it is still
 * the one shown. Every change to queue state happens under the queue's mutex.
 */
package app.flow

import app.auth.AuthState as SessionState
import app.topup.PlatformNotification
import coroutine.CoroutineHelpers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class NotificationQueueDrainer(
    private val queue2: NotificationQueue,
    private val notification: PlatformNotification,
    private val kind: Int,
) {
    suspend fun drain() {
        when(kind) {
            0 -> {
                // Frees the display slot, then shows the next notification after a pause.
                queue2.mutex.withLock {
                    queue2.busy = false
                    // The id check keeps a newer notification from being cleared by an older one
                    // finishing, because by then `current` already points elsewhere.
                    if (queue2.current?.id == notification.id) queue2.current = null
                }

                // first() reads only the auth state at this moment; it does not keep observing.
                val state = queue2.notifier.observeAuthState().first()
                if (state == SessionState.SignedIn) {

                    CoroutineHelpers.asyncWithContext(queue2.scope, null) {
                        AcknowledgeNotificationsJob(queue2.platformNotificationsRepository, listOf(notification.id)).execute()
                    }

                }

                // The delay runs outside the lock, so enqueueing and reset are not blocked during
                // the pause.
                delay(1_000)
                queue2.mutex.withLock { queue2.showNext() }

            }

            else -> {
                // Puts the still-displayed notification back at the front of the queue.
                val queue = queue2
                queue.mutex.withLock {
                    // If a reset or a later notification replaced this one, nothing is put back.
                    if (queue.current?.id == notification.id) {
                        queue.current = null
                        queue.busy = false
                        // Index 0 makes it the next item showNext picks, ahead of items that were
                        // already waiting.
                        queue.queue.add(0, notification)
                    }
                }
            }
        }
    }
}
