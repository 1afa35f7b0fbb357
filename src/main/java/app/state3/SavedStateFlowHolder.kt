package app.state3

import androidx.lifecycle.SavedStateHandle
import app.nav.NavigationParcelable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow as c
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex as c_2

class SavedStateFlowHolder(
    savedStateHandle: SavedStateHandle,
    private val scope: CoroutineScope,
    key: String,
    val defaultValue: NavigationParcelable,
) {
    /**
     * For callers that name their arguments viewModelScope and init; the parameters are in
     * another order only so this constructor differs from the primary one.
     */
    constructor(
        savedStateHandle: SavedStateHandle,
        key: String,
        viewModelScope: CoroutineScope,
        init: NavigationParcelable,
    ) : this(savedStateHandle, viewModelScope, key, init)

    val mutex = c_2()

    val stateFlow = c(defaultValue)

    val currentValue: NavigationParcelable
        get() = stateFlow.value as NavigationParcelable

    fun createSharedState(): StateFlow<NavigationParcelable> {
        // Shared for 5 seconds after the last subscriber leaves; callers get a read-only view, so
        // writes go only through setCurrentValue.
        return stateFlow.stateIn(scope, SharingStarted.WhileSubscribed(5000L), defaultValue)
    }

    fun setCurrentValue(value: NavigationParcelable) {
        // Retries the compare-and-set until it succeeds, so the new value is always written even
        // under concurrent writers.
        do {
            val previous = stateFlow.value
        } while (!stateFlow.compareAndSet(previous, value))
    }
}
