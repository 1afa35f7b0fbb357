/*
 * Adds user properties in one of two ways. SET_USER_PROPERTIES converts the map and passes it
 * directly to the event manager, returning the manager's result. SET_ENVIRONMENT_USER_PROPERTIES
 * queues a UserPropertiesHolder on the event listener, bound to the current environment state.
 * When no environment is loaded, it only logs a warning and adds nothing.
 */
package app.track

import app.common.EnvironmentStateHolder
import app.logging.HeapLogger
import app.proto.PropertyMapper
import app.state.UserPropertiesHolder

class UserPropertiesTask(
    private val kind: Kind,
    private val manager: Tracker,
    private val properties: Map<String, Any>,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            Kind.SET_USER_PROPERTIES -> {
                manager.eventManager.addUserProperties(PropertyMapper.toLinkedHashMap(properties))
            }

            Kind.SET_ENVIRONMENT_USER_PROPERTIES -> {
                if (EnvironmentStateHolder.get(manager.eventManager.environmentStates) ==
                    EnvironmentStateHolder.NONE
                ) {
                    HeapLogger.warn("No current environment loaded. User properties will not be added.")
                } else {
                    val userProperties = PropertyMapper.toLinkedHashMap(properties)
                    val state = EnvironmentStateHolder.get(manager.eventManager.environmentStates)
                    manager.eventListener.add(UserPropertiesHolder(userProperties, manager, state))
                }
                Unit
            }
        }
    }

    enum class Kind {
        SET_USER_PROPERTIES,
        SET_ENVIRONMENT_USER_PROPERTIES,
    }
}
