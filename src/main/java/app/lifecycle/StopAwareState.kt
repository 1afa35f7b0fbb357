/*
 * Follows the process lifecycle: the application adds lifecycleObserver to the process lifecycle
 * owner at start, and stateValue then holds the last lifecycle event the process went through,
 * so the notification queue can act when the app comes back to the foreground (ON_START).
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the process's latest [Lifecycle.Event] in [stateValue], null until the first event;
 * [lifecycleObserver] writes each event as it arrives.
 */
class StopAwareState {

    private val state = MutableStateFlow<Lifecycle.Event?>(null)

    /** The latest lifecycle event of the process. */
    val stateValue: StateFlow<Lifecycle.Event?> = state.asStateFlow()

    /** Observer for the process lifecycle owner; records every event in [stateValue]. */
    val lifecycleObserver = LifecycleEventObserver { _, event -> state.value = event }
}
