/*
 * Performs two state updates on an EnvironmentStateHolder, chosen by which constructor was used,
 * and each returns a fresh StateSnapshot. Kind 0 asks the RecordingManager to create a session at
 * the given time. Kind 1 resets identity: it rebuilds the environment, keeping only the env id,
 * the application info and, unless settings say otherwise, the properties. It then finishes the
 * reset and begins a new session.
 */
package app.lifecycle

import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.sentry.hints.IdentityResets
import java.util.Date
import app.logging.HeapLogger
import state.EnvironmentStateHolder
import state.StateSnapshot

class SessionResetAction private constructor(
    val kind: Int,
    val time: Date,
    val sessionManager: RecordingManager,
) : Function1<EnvironmentStateHolder, StateSnapshot> {

    /**
     * Argument order alone selects the kind: (manager, time) creates a session, and (time,
     * manager) resets identity.
     */
    constructor(sessionManager: RecordingManager, time: Date) : this(0, time, sessionManager)

    constructor(time: Date, sessionManager: RecordingManager) : this(1, time, sessionManager)

    override fun invoke(p1: EnvironmentStateHolder): StateSnapshot {
        when (kind) {
            0 -> {
                val environmentStateHolder = p1

                val platformState = StateSnapshot()

                // With no environment loaded, nothing changes and the empty snapshot is returned.
                if (environmentStateHolder == EnvironmentStateHolder.EMPTY) {
                    HeapLogger.debug(
                        "No current environment loaded. New session will not be created.",
                        null,
                        null,
                    )
                } else {
                    sessionManager.createSession(environmentStateHolder, platformState, time)
                }

                return platformState
            }
            else -> {
                val environmentStateHolder = p1

                val platformState = StateSnapshot()

                if (environmentStateHolder == EnvironmentStateHolder.EMPTY) {
                    HeapLogger.log("No current environment loaded. SDK will not reset identity.")

                    return platformState
                }

                // A missing identity and an empty identity string both return early, so an
                // anonymous user is never reset.
                if (!environmentStateHolder.environment.hasIdentity()) {
                    // Not identified yet.
                    return platformState
                }

                if (environmentStateHolder.environment.identity.isEmpty()) {
                    return platformState
                }

                val oldIdentity: String = environmentStateHolder.environment.envId
                val eventProps = environmentStateHolder.environment.propertiesMap
                // The properties are read and copied before prepareReset runs, so the values saved
                // here are the ones from before that call.
                val eventProps_c = eventProps.toMutableMap()
                val createTime = environmentStateHolder.environment.applicationInfo

                environmentStateHolder.prepareReset()

                // Set new env.
                val newEnv = EnvironmentState.newBuilder()

                newEnv.setEnvId(oldIdentity)
                newEnv.setApplicationInfo(createTime)

                // Properties carry over only when clearPropertiesOnReset is false. The user id,
                // identity and session fields are not copied, so they start unset in the new
                // state.
                if (!environmentStateHolder.settings.clearPropertiesOnReset()) {
                    newEnv.putAllProperties(eventProps_c)
                }

                environmentStateHolder.environment = newEnv.build()

                IdentityResets.finish(environmentStateHolder, platformState, null)

                // The session begins only after the environment has been replaced, so it is built
                // on the reset state.
                RecordingManager.beginSession(environmentStateHolder, platformState, time, sessionManager.infoSource)

                return platformState
            }
        }
    }
}
