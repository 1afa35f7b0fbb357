package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Schema descriptor of the Plan GraphQL type.
 **/
class Plan {
    /**
     * Plan's single CustomScalarType instance is built lazily with the companion and reused everywhere.
     */
    companion object {
        val type: CustomScalarType = CustomScalarType("Plan", "kotlin.Any")
    }
}
