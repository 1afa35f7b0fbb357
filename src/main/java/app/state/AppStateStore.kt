package app.state

import app.blueprints.BlueprintsStoreState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AppStateStore {

    private val state = MutableStateFlow(
        BlueprintsStoreState()
    )

    val stateFlow = state.asStateFlow()

    fun getState() = state.value

    fun setState(value: BlueprintsStoreState) {
        // This replaces the whole state. Collectors get no emission when the new state equals the
        // current one.
        state.update { value }
    }
    companion object {
        val instance = AppStateStore()
    }

}
