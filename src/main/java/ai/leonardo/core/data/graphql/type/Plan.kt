package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

/**
 * Schema descriptor of the Plan GraphQL type.
 **/
class Plan {
    /**
     * Plan's single SchemaType instance is built lazily with the companion and reused everywhere.
     */
    companion object {
        val type: SchemaType = SchemaType("Plan", "kotlin.Any")
    }
}
