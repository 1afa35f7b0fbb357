package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

/**
 * Schema descriptor of the PROMPT_MAGIC_VERSIONS GraphQL type.
 **/
class PROMPT_MAGIC_VERSIONS {
    /**
     * One SchemaType, created when the companion is first accessed, is shared by all references.
     */
    companion object {
        val type: SchemaType = SchemaType("PROMPT_MAGIC_VERSIONS", "kotlin.Any")
    }
}
