/*
 * Empty class whose companion holds a single PresetOptionsState instance as type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as PresetOptionsState

class ELEMENT_TYPE {
    companion object {
        val type = PresetOptionsState("ELEMENT_TYPE", "kotlin.Any")
    }
}
