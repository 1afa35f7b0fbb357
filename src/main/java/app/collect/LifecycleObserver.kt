/*
 * Routes each value of a collected flow to a NotificationQueue action chosen by the observer's
 * type. A lifecycle start or a connectivity change starts the next notification, and an Idle
 * scheduler event empties the queue.
 */
package app.collect

import app.coroutines.CoroutineHelpers
import app.lifecycle3.LifecycleEvent
import app.scheduling.SchedulerEvent
import kotlinx.coroutines.flow.FlowCollector

/** Queue event observer that handles lifecycle transitions and settings changes. */
class QueueEventObserver(
    private val manager: NotificationQueue,
    private val type: ObserverType,
) : FlowCollector<Any?> {
    enum class ObserverType {
        LIFECYCLE,
        CONNECTIVITY,
        SCHEDULING_EVENTS,
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            ObserverType.LIFECYCLE -> {
                if (value == LifecycleEvent.ON_START) {
                    // Only ON_START acts; processNext is started on the queue's scope instead of
                    // running inside emit.
                    CoroutineHelpers.asyncSafely(manager.scope, null) { manager.processNext() }
                }
            }
            ObserverType.CONNECTIVITY -> {
                // Every value triggers here with no check, so any filtering must happen upstream.
                CoroutineHelpers.asyncSafely(manager.scope, null) { manager.processNext() }
            }
            ObserverType.SCHEDULING_EVENTS -> {
                if (value == SchedulerEvent.Idle) {
                    manager.clear()
                }
            }
        }
    }
}
