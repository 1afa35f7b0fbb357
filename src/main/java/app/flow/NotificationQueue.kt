/*
 * Keeps a FIFO of platform notifications and shows at most one at a time through the event bus.
 * Incoming batches pass through enqueueUnseen, which drops ids already seen. showNext moves the
 * head of the queue into `current` and sets `busy`. The drainer later clears these fields and
 * calls showNext again. enqueueUnseen and showNext do not lock anything themselves, so callers
 * must hold `mutex` around them. reset and isCurrent take the lock on their own.
 */
package app.flow

import app.billing2.AppConfig
import app.messages.MessageQueue
import app.messages.NotificationMessage as NotificationEvent
import app.lifecycle.StopAwareState
import app.session2.AuthFlowProvider
import app.topup.PlatformNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Simple FIFO queue controller for notifications.
 *
 * - Enqueues unseen notifications.
 * - Shows one at a time through [MessageQueue.show].
 * - Continues with the next notification after a short delay.
 */
class NotificationQueue(
    /** Coroutine scope used for launching queue-related background jobs. */
    internal val scope: CoroutineScope,
    /** Source of notifications. */
    internal val platformNotificationsRepository: NotificationsRepository,
    /** Provider used to observe authentication state. */
    internal val notifier: AuthFlowProvider,
    /** Configuration source whose updates are observed. */
    internal val permissions: AppConfig,
    /** Observes app lifecycle transitions. */
    internal val appLifecycleManager: StopAwareState,
    /** Event bus that receives the notification to show. */
    internal val eventBus: MessageQueue
) {
    /** IDs already observed to avoid duplicate enqueueing. */
    private val seenIds = mutableSetOf<Long>()
    /** Pending queue waiting to be shown. */
    internal val queue = mutableListOf<PlatformNotification>()
    /** Mutex protecting queue operations. */
    internal val mutex = Mutex()
    /** Whether a notification is currently being shown. */
    internal var busy = false
    /** The notification currently rendered on-screen. */
    internal var current: PlatformNotification? = null

    /**
     * Adds unseen notifications to the queue.
     *
     * Ordering strategy:
     * 1) filter out already-seen IDs
     * 2) marks them as seen
     * 3) appends sorted by [PlatformNotification.createdAt]
     */
    internal fun enqueueUnseen(notifications: List<PlatformNotification>) {

        // `add` returns false for an id already in the set, so one filter call both tests and
        // marks each id. A duplicate within the same batch is therefore kept only once. Sorting
        // applies only to the new batch. Example: with [B(t=5)] queued, adding A(t=3) and C(t=7)
        // gives [B, A, C], not a fully sorted list.
        queue.addAll(
            notifications.filter { seenIds.add(it.id) }.sortedBy { it.createdAt }
        )

    }

    /**
     * Clears queue state and marks queue as idle.
     */
    suspend fun reset() {
        // Clearing seenIds means notifications dropped earlier as seen can be enqueued again after
        // a reset.
        mutex.withLock {
            queue.clear()
            seenIds.clear()
            busy = false
            current = null
        }
    }

    /**
     * Displays the next queued notification if no message is currently shown.
     */
    internal fun showNext() {

        // `busy` stays true until a drainer clears it, so repeated calls never stack messages on
        // screen.
        if (busy || queue.isEmpty()) return
        busy = true
        val next = queue.removeAt(0)
        current = next
        // `current` is set before the event goes out, so an isCurrent check made from the
        // message's handling already sees this notification.
        eventBus.show(NotificationEvent(next))

    }

    /** Returns true when [notification] is still the item currently displayed. */
    suspend fun isCurrent(notification: PlatformNotification): Boolean {
        return mutex.withLock {
            current?.id == notification.id
        }
    }

}
