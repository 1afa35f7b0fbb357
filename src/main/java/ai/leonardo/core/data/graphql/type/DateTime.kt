/*
 * Marker class whose companion exposes a single shared PresetOptionsState type value.
 */
package ai.leonardo.core.data.graphql.type

import schematypes.PresetOptionsState

class DateTime {
    companion object {
        val type = PresetOptionsState()
    }
}
