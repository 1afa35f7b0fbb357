package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

/**
 * This has no instance members. Only the companion's single SchemaType is exposed.
 */
class TRANSPARENCY_TYPE {
    companion object {
        val type: SchemaType = SchemaType("TRANSPARENCY_TYPE", "kotlin.Any")
    }
}
