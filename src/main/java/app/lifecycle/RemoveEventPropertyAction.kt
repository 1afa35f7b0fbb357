/*
 * Runs one of two actions chosen by kind. Kind 0 removes a named property from the loaded
 * environment and returns a new snapshot. Any other kind sets propertyName as the label on a
 * semantics receiver.
 */
package app.lifecycle

import app.logging.HeapLogger
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import state.EnvironmentStateHolder
import state.StateSnapshot

class RemoveEventPropertyAction(
    val propertyName: String,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val envState = p1 as EnvironmentStateHolder

                val platformState = StateSnapshot()

                // An empty holder means no environment is loaded, so only a log line is written,
                // but the fresh snapshot is still returned.
                if (envState == EnvironmentStateHolder.EMPTY) {
                    HeapLogger.log("No current environment loaded. SDK will not remove event property: $propertyName.")
                } else {
                    val edit = EnvironmentPropertyEdit(key = propertyName, kind = 1)

                    val envProps = envState.environment.toBuilder()
                    val inertEventProps = envState.lastPageviewInfo.toBuilder()

                    // Kind 1 of EnvironmentPropertyEdit removes the property from the environment
                    // builder. Both builders are then built and stored back on the holder, so the
                    // removal takes effect.
                    edit(envProps, inertEventProps)

                    envState.environment = envProps.build()
                    envState.lastPageviewInfo = inertEventProps.build()
                }

                return platformState
            }
            else -> {
                SemanticsSetters.setLabel(p1 as SemanticsReceiver, propertyName)

                return Unit
            }
        }
    }
}
