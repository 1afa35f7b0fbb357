/*
 * Releases the current notification once it is handled. completeNotification acknowledges it while
 * the scheduler is Active and moves on after a pause, and requeue puts it back at the queue front.
 */
package app.collect

import app.billing.NotificationRecord
import app.coroutines.CoroutineHelpers
import app.scheduling.SchedulerEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

suspend fun completeNotification(manager: NotificationQueue, item: NotificationRecord) {
    manager.mutex.withLock {
        manager.isProcessing = false
        val current = manager.current
        if (current != null && current.id == item.id) {
            manager.current = null
        }
    }
    // Only the first settings value is checked. The acknowledge runs on the queue's scope, and its
    // Result is not awaited.
    if (manager.settings.observe().first() == SchedulerEvent.Active) {
        CoroutineHelpers.asyncSafely(manager.scope, null) {
            manager.platformNotificationsRepository.acknowledge(listOf(item.id))
        }
    }
    // Short pause before the next notification is shown
    delay(1000)
    manager.mutex.withLock {
        // processNext takes no lock itself, so calling it inside this non-reentrant mutex does not
        // deadlock.
        manager.processNext()
    }
}

suspend fun requeue(manager: NotificationQueue, item: NotificationRecord) {
manager.mutex.withLock {
                val current = manager.current
                if (current?.id == item.id) {
                    manager.current = null
                    manager.isProcessing = false
                    manager.queue.add(0, item)
                }
            }
}
