package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

/**
 * Holds only the schema type name; there are no fields or values.
 */
class BADGE_TYPE {
    companion object {
        val type: SchemaType = SchemaType("BADGE_TYPE", "kotlin.Any")
    }
}
