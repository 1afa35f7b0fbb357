package app.lifecycle

import app.context.HeapState
import app.info.InfoBuilder
import app.state.ActionResult
import app.state.EnvironmentStateHolder
import app.state.StateSnapshot
import ui.shape.LambdaTask
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.sentry.hints.i_2
import java.util.Date
import java.util.LinkedHashMap

/**
 * Manages Heap's recording lifecycle. Applies actions to the current state through [updateState]
 * and hands changed [EnvironmentState]s to the state store.
 */
class RecordingManager(
    val stateStoreService: HeapState,
    val infoBuilder: InfoBuilder,
) {
    /** Holder that reflects the active environment state. Mutated through [updateState]. */
    val initialState: EnvironmentStateHolder = EnvironmentStateHolder.copyOf(EnvironmentStateHolder.EMPTY)

    /** Holds the environment state for each environment that has been loaded in this session. */
    val environmentStates = LinkedHashMap<String, EnvironmentState>()

    /** Whether recording may be started. */
    val enabled = true

    /** Field holding the current state of the Heap lifecycle. */
    var status: LifecycleState = LifecycleState.STOPPED
        /** START_REQUESTED is only taken from STOPPED and STARTED only from START_REQUESTED. */
        set(value) {
            // Transitions that break the rules above are dropped silently, with no exception. Any
            // other value, such as STOPPED, is always taken.
            when (value) {
                LifecycleState.START_REQUESTED ->
                    if (field == LifecycleState.STOPPED) field = value
                LifecycleState.STARTED ->
                    if (field == LifecycleState.START_REQUESTED) field = value
                else -> field = value // Allow any other transition
            }
        }

    /** Updates the session in [state] for a pageview at [date]. */
    fun recordPageview(state: EnvironmentStateHolder, result: ActionResult, date: Date) {
        // Equal times take the o path, the same as a date earlier than G().
        if (state.environment.G() < date.time) {
            hintsHelper.k(state, result, date, infoBuilder)
        } else {
            i_2.o(hintsHelper, state, date, result, infoBuilder)
        }
    }

    /**
     * Applies [action] to the current state and returns a copy of the result.
     * A changed environment is cached and handed to the state store.
     */
    fun updateState(action: (EnvironmentStateHolder) -> ActionResult): StateSnapshot {
        // The action mutates initialState in place, and the snapshot is taken from it afterwards.
        val result = action(initialState)
        val current = EnvironmentStateHolder.copyOf(initialState)
        val ctx = current.environment.C()

        // With an empty ID, as before any start succeeds, nothing is cached or stored.
        if (ctx.isNotEmpty()) {
            val environmentId = current.environment.C()
            val environment = environmentStates[environmentId]

            // Only an environment unequal to the cached one is cached and submitted, so an
            // unchanged state causes no write. The write runs later on the store's executor.
            if (current.environment != environment) {
                val existingEnvironment = current.environment.C()
                environmentStates.put(existingEnvironment, current.environment)
                val environmentState = current.environment
                val stateStore = stateStoreService
                stateStore.executor.submit(LambdaTask(4, stateStore, environmentState))
            }
        }
        return StateSnapshot(current, result)
    }

    companion object {
        @JvmField
        val hintsHelper = i_2(7)
    }
}
