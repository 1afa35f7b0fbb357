package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Same shape as Numeric: a single companion type value of CustomScalarType.
 */
class OWNER_TYPE {
    companion object {
        val type: CustomScalarType = CustomScalarType("OWNER_TYPE", "kotlin.Any")
    }
}
