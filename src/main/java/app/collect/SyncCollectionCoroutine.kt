package app.collect

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Starts three independent collectors on the queue's scope. Each passes its flow's values to a
 * QueueEventObserver of a different type.
 */
fun startObservers(manager: NotificationQueue) {
        // Resume processing when the app is started
        manager.scope.launch {
            manager.appLifecycleManager.state.collect(
                QueueEventObserver(
                    manager,
                    QueueEventObserver.ObserverType.LIFECYCLE,
                ),
            )
        }

        // Resume processing whenever the observed value changes
        manager.scope.launch {
            // Only changes of networkId matter: distinctUntilChanged drops repeats and drop(1)
            // skips the first value. So networkIds A, A, B yield one call, for B.
            manager.router
                .observe()
                .map { it.networkId }
                .distinctUntilChanged()
                .drop(1)
                .collect(
                    QueueEventObserver(
                        manager,
                        QueueEventObserver.ObserverType.CONNECTIVITY,
                    ),
                )
        }

        // Clear the queue on SchedulerEvent.Idle
        manager.scope.launch {
            // Every settings value is forwarded, and the observer acts only on Idle.
            manager.settings
                .observe()
                .collect(
                    QueueEventObserver(
                        manager,
                        QueueEventObserver.ObserverType.SCHEDULING_EVENTS,
                    ),
                )
        }
    }
