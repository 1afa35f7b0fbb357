/*
 * Applies user properties through the client. UserPropertiesTask converts the map and enqueues a
 * PropertiesLambda on the sync queue. UserPropertiesUpdate converts it and returns the result of
 * updating the tracker's state.
 */
package app.tracking

import app.functional.ActionLambda
import core.validation.PropertiesLambda
import runtime.toPropertyMap
import mv.Logger
import ov.RecordingState

internal open class UserPropertiesTask(
    private val client: TelemetryCore,
    private val properties: Map<String, Any?>
) : () -> Unit {
    override fun invoke() {
        // With no recording state loaded, the properties are dropped after a debug log and nothing
        // is queued.
        if (RecordingState.from(client.tracker.state) == RecordingState.EMPTY) {
            Logger.debug(message = "No current environment loaded. User properties will not be added.")
            return
        }

        val userProperties = properties.toPropertyMap()
        val state = RecordingState.from(client.tracker.state)

        client.syncQueue.enqueue(PropertiesLambda(userProperties, client, state, 3))
    }
}

internal open class UserPropertiesUpdate(
    private val client: TelemetryCore,
    private val properties: Map<String, Any?>
) : () -> Any? {

    override fun invoke(): Any? {
        val tracker = client.tracker
        val userProperties = properties.toPropertyMap()

        return tracker.updateState(ActionLambda(21, userProperties))
    }
}
