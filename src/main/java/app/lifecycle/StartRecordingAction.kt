/*
 * Starts recording for one environment as an action applied by RecordingManager.updateState to the
 * live state holder. It first asks the manager for START_REQUESTED. It then returns early for a
 * disabled manager, an empty environment ID, or a repeated call with the same ID and options.
 * Otherwise it resets the holder and installs the new options. The environment comes from the
 * manager's in-memory map, else from its file read under HeapState.lock, else a fresh one carrying
 * only the ID. One of three branches handles the session before the status becomes STARTED.
 */
package app.lifecycle

import app.actions.StateCallback
import app.context.HeapState
import app.logging.HeapLogger
import app.state.ActionResult
import app.state.EnvironmentStateHolder
import app.lifecycle4.VisibilityHolder
import app.lifecycle4.VisibilityState
import io.heap.core.Options
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.sentry.hints.i_2
import java.io.IOException
import java.util.Date

/**
 * Input: An initial [EnvironmentStateHolder] and a [Options].
 * State updates:
 * * The specified [environmentId] and [options] are set in the current state.
 * * The environment is taken from memory, loaded from disk or created when none is stored.
 */
class StartRecordingAction(
    val manager: RecordingManager,
    val environmentId: String,
    val options: Options,
    val startDate: Date
) : (EnvironmentStateHolder) -> ActionResult {
    override fun invoke(state: EnvironmentStateHolder): ActionResult {
        // The setter moves only STOPPED to START_REQUESTED and ignores this value in other states,
        // so early returns below leave the status as it was after this line.
        manager.status = LifecycleState.START_REQUESTED
        val result = ActionResult()
        when {
            manager.status == LifecycleState.STOPPED -> return result
            !manager.enabled -> return result
            environmentId.isEmpty() -> {
                HeapLogger.debug("Empty environment ID. Recording will not proceed.")
                return result
            }
            environmentId == state.environment.C() && options == state.options -> {
                HeapLogger.debug("startRecording called with same environment ID and options. Ignoring duplicate start call.")
                return result
            }
        }

        // firstName, currentEnvironmentId, userId and pageviewInfo are read before state.clear(),
        // so they survive the reset and can be reused below.
        val firstName = when {
            state.environment.J() -> state.environment.D()
            else -> null
        }

        val currentEnvironmentId = state.environment.C()
        val userId = state.environment.H()
        val pageviewInfo = state.pageviewInfo
        state.clear()
        state.activeOptions = Options()
        state.options = Options()
        state.changed = false
        state.options = options
        state.activeOptions = options

        // The cached environment is used first; the file is opened only when the map has no entry
        // for environmentId.
        var storedEnvironment: EnvironmentState? = manager.environmentStates[environmentId]
        if (storedEnvironment == null) {
            val stateStore = manager.stateStoreService
            storedEnvironment = try {
                // The file read holds HeapState.lock, and use closes the stream even when parsing
                // throws.
                synchronized(HeapState.lock) {
                    stateStore.context.openFileInput(HeapState.fileNameFor(environmentId)).use { stream ->
                        EnvironmentState.N(stream)
                    }
                }
            } catch (e: IOException) {
                HeapLogger.debug("No environment state found for envId $environmentId", throwable = e)
                null
            }
        }

        // A missing or unreadable file is logged, not thrown, and leads to a new builder that
        // holds only environmentId.
        val builder = if (storedEnvironment != null) {
            storedEnvironment.p()
        } else {
            EnvironmentState.M().apply {
                d()
                EnvironmentState.q(b, environmentId)
            }
        }
        // Values of the previous environment are carried over only when restarting the same environment.
        if (environmentId == currentEnvironmentId) {
            builder.d()
            EnvironmentState.w(builder.b, userId)
            if (firstName != null) {
                builder.d()
                EnvironmentState.x(builder.b, firstName)
            }
        }
        state.environment = builder.b()

        if (!state.environment.L()) {
            i_2.l(state, result, null)
        }

        // The first branch runs when options.j() holds and G() is not earlier than startDate; it
        // always sets sessionExtended, whatever the inner checks decide.
        if (options.j() && state.environment.G() >= startDate.time) {
            i_2.w(state, StateCallback(2, state))
            if (options.k()) {
                val infoBuilder = manager.infoBuilder
                if (!state.environment.I()) {
                    HeapLogger.info("No active session found in environment. Session will not be extended.", null, null)
                } else {
                    // Five minutes past the start date.
                    val sessionTimeoutMillis = startDate.time + 300000L
                    // With startDate at 1,000,000 ms the limit is 1,300,000, so a G() of 1,100,000
                    // makes the call and 1,400,000 skips it.
                    if (state.environment.G() < sessionTimeoutMillis) {
                        i_2.n(state, result, FeatureItem(state, sessionTimeoutMillis, infoBuilder))
                    }
                }
            }
            result.sessionExtended = true
        } else if (!options.k() && (VisibilityHolder.state != VisibilityState.VISIBILITY_STATE_APP_FOREGROUND || !pageviewInfo.x())) {
            val environmentBuilder = state.environment.p()
            val pageviewBuilder = state.pageviewInfo.p()
            UpdateEnvironmentAction(environmentBuilder, pageviewBuilder)()
            state.environment = environmentBuilder.b()
            state.pageviewInfo = pageviewBuilder.b()
        } else {
            // Otherwise the same hintsHelper.k call that recordPageview makes is made here, with
            // startDate as the date.
            RecordingManager.hintsHelper.k(state, result, startDate, manager.infoBuilder)
        }
        HeapLogger.debug("Recording started with environment ID: ${environmentId}.")
        HeapLogger.debug("Recording started with options: $options.")
        result.started = true
        // Set last, so STARTED is reached only after the START_REQUESTED set at the top and only
        // when no early return was taken.
        manager.status = LifecycleState.STARTED
        return result
    }
}
