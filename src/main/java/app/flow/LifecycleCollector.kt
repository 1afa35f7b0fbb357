/*
 * Reacts to the values of one upstream flow, chosen by `kind`. With kind 0, only a move to
 * ON_START launches the NotificationsFetchTask job in the queue's scope. With kind 1, every value launches
 * that same job. With any other kind, signing out resets the queue.
 */
package app.flow

import androidx.lifecycle.Lifecycle.Event
import app.auth.AuthState as SessionState
import app.ui.components.NotificationsFetchTask
import coroutine.CoroutineHelpers
import kotlinx.coroutines.flow.FlowCollector

internal class LifecycleCollector(
    private val queue: NotificationQueue,
    private val kind: Int,
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when(kind) {
            0 -> {
                // The cast throws ClassCastException if a kind-0 collector is given anything but a
                // Event.
                if((value as Event) == Event.ON_START) {
                    CoroutineHelpers.asyncWithContext(queue.scope, null, NotificationsFetchTask(queue)
)
                }
            }
            1 -> {
                // The emitted value itself is not used; any update triggers the job.
                (value as Number).toInt()
                CoroutineHelpers.asyncWithContext(queue.scope, null, NotificationsFetchTask(queue)
)
            }
            else -> {

                val state = value as SessionState
                // Any other session state leaves the queue untouched.
                if (state == SessionState.SignedOut) queue.reset()

            }
        }

    }

}
