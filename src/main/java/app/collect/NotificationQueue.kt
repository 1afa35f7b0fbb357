/*
 * Holds a queue of pending records and hands out at most one at a time. enqueueNew adds unseen
 * records, and processNext publishes the head through events as current. completeNotification or
 * requeue then release it. clear, isCurrent and those release functions take mutex, while
 * enqueueNew and processNext take no lock themselves.
 */
package app.collect

import app.adapter.DelegateHolder
import app.billing.NotificationRecord
import app.lifecycle.ScreenState
import app.payment.PlanRepository
import app.settings.DrmSessionHolder
import app.state5.PlatformNotificationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Queues platform notifications and hands them out one at a time. */
class NotificationQueue(
    val scope: CoroutineScope,
    val platformNotificationsRepository: NotificationRepository,
    val settings: DrmSessionHolder,
    val router: PlanRepository,
    val appLifecycleManager: ScreenState,
    val events: DelegateHolder,
) {
    val queue = mutableListOf<NotificationRecord>()
    val seenIds = mutableSetOf<Long>()
    var isProcessing = false
    var current: NotificationRecord? = null
    val mutex = Mutex()

    fun enqueueNew(records: List<NotificationRecord>) {
        // Set.add returns false for an id already present, so repeats within the batch, or ids
        // seen since the last clear, are dropped.
        val unique = records.filter { seenIds.add(it.id) }
        queue.addAll(unique.sortedBy { it.createdAt })
    }

    suspend fun clear() {
        mutex.withLock {
            queue.clear()
            seenIds.clear()
            isProcessing = false
            current = null
        }
    }

    fun processNext() {
        if (isProcessing || queue.isEmpty()) return
        val next = queue.removeAt(0)
        current = next
        isProcessing = true
        events.scheduleUpdate(PlatformNotificationState(next))
    }

    suspend fun isCurrent(
        item: NotificationRecord,
    ): Boolean = mutex.withLock { current?.id == item.id }
}
