/*
 * Keeps one ParcelableMarker in a MutableStateFlow that starts at defaultValue. setValue replaces
 * it, value reads the current one, and toSharedFlow exposes it as a StateFlow shared in scope. The
 * mutex is public so callers can coordinate their updates; this class never locks it.
 */
package app.flow6

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import app.navigation.ParcelableMarker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

class SavedStateFlowHolder(
    savedStateHandle: SavedStateHandle,
    private val scope: CoroutineScope,
    id: String,
    private val defaultValue: ParcelableMarker,
) {

    val mutex = Mutex()

    val value: ParcelableMarker
        get() = state.value

    val state = MutableStateFlow(defaultValue)

    fun setValue(value: ParcelableMarker) {
        // The lambda ignores the old value, so the state is simply replaced, and StateFlow emits
        // nothing when the new value equals the current one.
        state.update { value }
    }

    // Shares the state in [scope] while subscribed, keeping it for 5 seconds after the last subscriber.
    fun toSharedFlow(): StateFlow<ParcelableMarker> {
        return state.stateIn(scope, SharingStarted.WhileSubscribed(5000L), defaultValue)
    }
}
