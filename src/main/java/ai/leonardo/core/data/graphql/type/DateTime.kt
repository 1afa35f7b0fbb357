/*
 * Marker class whose companion exposes a single shared PresetOptionsState type value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as PresetOptionsState

class DateTime {
    companion object {
        val type = PresetOptionsState("DateTime", "kotlin.Any")
    }
}
