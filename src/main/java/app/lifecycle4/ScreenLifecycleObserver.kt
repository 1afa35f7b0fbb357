/*
 * The lifecycle observer of the app's ScreenState: it records the process going to the
 * foreground (ON_START) or the background (ON_STOP) in the state's lifecycleState. Formerly kind 2
 * of the R8-merged LifecycleDispatcher; its branch moved here unchanged but for the state flow's
 * value setter, which Kotlin reaches as a property.
 */
package app.lifecycle4

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.ScreenState
import app.lifecycle3.LifecycleEvent

/**
 * Writes ON_START and ON_STOP into [target]'s lifecycleState and ignores every other event.
 * Formerly kind 2 of [LifecycleDispatcher].
 */
class ScreenLifecycleObserver(
    val target: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Event,
    ) {
            (target as ScreenState).lifecycleState.value = (
                when (event) {
                    // Only ON_START and ON_STOP are forwarded. Every other event returns without
                    // touching the stored value.
                    Event.ON_START -> LifecycleEvent.ON_START
                    Event.ON_STOP -> LifecycleEvent.ON_STOP
                    else -> return
                }
            )
    }
}
