package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Only the companion's type value is defined; the class carries no instance state.
 */
class Numeric {
    companion object {
        val type: CustomScalarType = CustomScalarType("numeric", "kotlin.Any")
    }
}
