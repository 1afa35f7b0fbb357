package app.state

import app.blueprints.BlueprintsStoreState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AppStateStore {

    private val stateHolder = MutableStateFlow(
        BlueprintsStoreState()
    )

    val stateFlow = stateHolder.asStateFlow()

    fun getState() = stateHolder.value

    fun setState(value: BlueprintsStoreState) {
        // This replaces the whole state. Collectors get no emission when the new state equals the
        // current one.
        stateHolder.update { value }
    }

    /**
     * The current blueprints state: reading gives the flow's value, assigning replaces the whole
     * state as [setState] does.
     */
    var state: BlueprintsStoreState
        @JvmName("currentState") get() = getState()
        @JvmName("replaceState") set(value) = setState(value)

    companion object {
        val instance = AppStateStore()
    }

}
