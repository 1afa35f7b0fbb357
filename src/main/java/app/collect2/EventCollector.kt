/*
 * Reacts to values from the flows started by CollectEventsJob, with the behaviour picked by type.
 * Type 0 launches m0_2 on the manager's scope on ON_START. Type 1 launches it for every number
 * received.
 */
package app.collect2

import androidx.lifecycle.m0_2
import app.continuation.CoroutineUtils
import app.lifecycle2.LifecycleEvent
import app.network.EmptyMarker
import app.network.Item
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(private val manager: NotificationManager, private val type: Int) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (type) {
            0 -> {
                if (value == LifecycleEvent.ON_START) {
                    CoroutineUtils.launch(manager.scope, null, m0_2(manager, null))
                }
            }
            1 -> {
                (value as Number).toInt()

                CoroutineUtils.launch(manager.scope, null, m0_2(manager,   null))
            }
            else -> {
                // The cast throws if this collector receives anything that is not an Item. Only
                // EmptyMarker clears the manager's state, and other items are ignored.
                if (value as Item == EmptyMarker) NotificationManager.clearState(manager)
            }
        }
    }
}
