/*
 * Follows the process lifecycle: the application adds lifecycleObserver to the process lifecycle
 * owner at start, and stateValue then holds the process's last move to the foreground (ON_START) or
 * the background (ON_STOP), so the notification queue and the session can act when the app comes
 * back to the foreground.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds ON_START or ON_STOP in [stateValue], ON_STOP until the process first starts, as
 * [ScreenState] does; [lifecycleObserver] records only those two, so the ON_RESUME that
 * follows a start at once does not replace it before the collectors see it.
 */
class StopAwareState {

    private val state = MutableStateFlow<Lifecycle.Event?>(Lifecycle.Event.ON_STOP)

    /** The process's last move to the foreground or the background. */
    val stateValue: StateFlow<Lifecycle.Event?> = state.asStateFlow()

    /** Observer for the process lifecycle owner; records ON_START and ON_STOP in [stateValue]. */
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) state.value = event
    }
}
