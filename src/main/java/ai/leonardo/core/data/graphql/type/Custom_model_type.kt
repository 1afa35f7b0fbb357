/*
 * Describes the custom_model_type scalar, which is mapped to kotlin.Any, so its values have no
 * typed class.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Custom_model_type {
    companion object {
        val type: CustomScalarType = CustomScalarType("custom_model_type", "kotlin.Any")
    }
}
