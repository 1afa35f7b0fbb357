/*
 * Keeps one state value in a MutableStateFlow that starts at defaultValue. Callers read it with
 * value, replace it with update, and observe it through buildFlow, which shares it in the source
 * scope. No method here locks the public mutex.
 */
package app.coroutines2

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import app.navigation.StateParcelable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

class ViewModelStateHolder<T : StateParcelable> (
    savedStateHandle: SavedStateHandle,
    private val source: CoroutineScope,
    key: String,
    private val defaultValue : T
) {
    val mutex : Mutex = Mutex()
    val stateFlow: MutableStateFlow<T> = MutableStateFlow(defaultValue)

    private fun updateInternal(function: (T) -> T) {
        stateFlow.update(function)
    }

    fun value() : T {
        return stateFlow.value
    }

    /**
     * The current state: reading gives the flow's value, assigning replaces it as [update] does.
     */
    var state: T
        get() = stateFlow.value
        set(value) = update(value)

    /**
     * The current state as a property: reading gives the flow's value, assigning replaces it as
     * [update] does (the name the pickers' view models use).
     */
    var value: T
        get() = stateFlow.value
        set(value) = update(value)

    // Shared while collected, kept alive for 5 seconds after the last collector leaves.
    fun buildFlow() : StateFlow<T> {
        // Each call starts a separate sharing of stateFlow in source, starting at defaultValue.
        return stateFlow.stateIn(source, SharingStarted.WhileSubscribed(5000L), defaultValue)
    }

    fun update(value: T) {
        // Replaces the state whatever its previous value was.
        updateInternal { value }
    }

    /** Replaces the state with what [function] makes of the current one, atomically. */
    fun update(function: (T) -> T) {
        updateInternal(function)
    }
}
