/*
 * Picks one upstream flow by `kind` and collects it with the LifecycleCollector of the same kind.
 * Kind 0 uses the app lifecycle state, kind 1 uses the config updates and any other kind uses the
 * auth state. `execute` suspends for as long as the chosen flow keeps emitting.
 */
package app.flow

import app.streams.DerivedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class CollectNotificationsJob(
    private val kind: Int,
    private val queue: NotificationQueue,
) {

    suspend fun execute() {
        when(kind) {
            0 -> {
                queue.appLifecycleManager.stateValue.collect(
                    LifecycleCollector(queue, 0),
                )
            }

            1 -> {
                // distinctUntilChanged drops repeated equal values, so an unchanged config does
                // not relaunch the job.
                DerivedFlow(queue.permissions.tagged(), 18).distinctUntilChanged().collect(
                    ForwardingCollector(LifecycleCollector(queue, 1), 4),
                )
            }

            else -> {
                queue.notifier.observeAuthState().collect(
                    LifecycleCollector(queue, 2),
                )
            }
        }
    }

}
