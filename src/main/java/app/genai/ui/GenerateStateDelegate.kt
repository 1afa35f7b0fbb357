/*
 * Keeps the generate screen's state for its view model: the current GenerateScreenState, which
 * handlers read, copy and write back, and a loading mark set around deletes and other work. Both
 * are flows, so the screen sees every change.
 */
package app.genai.ui

import app.statehost.StateDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The generate screen's state holder. [updateState] replaces the whole state; [startLoading] and
 * [stopLoading] set and clear [isLoading].
 */
class GenerateStateDelegate(
    initial: GenerateScreenState = GenerateScreenState(),
) : StateDelegate {
    private val mutableState = MutableStateFlow(initial)
    private val mutableLoading = MutableStateFlow(false)

    /** The state as the screen collects it. */
    val state: StateFlow<GenerateScreenState> = mutableState.asStateFlow()

    /** Whether work started with [startLoading] is still running. */
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /** The state now. */
    fun currentState(): GenerateScreenState = mutableState.value

    /** Replaces the state with [state]. */
    fun updateState(state: GenerateScreenState) {
        mutableState.value = state
    }

    override fun startLoading() {
        mutableLoading.value = true
    }

    override fun stopLoading() {
        mutableLoading.value = false
    }
}
