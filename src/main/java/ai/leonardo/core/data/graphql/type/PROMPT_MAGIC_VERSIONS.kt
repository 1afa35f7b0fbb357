package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Schema descriptor of the PROMPT_MAGIC_VERSIONS GraphQL type.
 **/
class PROMPT_MAGIC_VERSIONS {
    /**
     * One CustomScalarType, created when the companion is first accessed, is shared by all references.
     */
    companion object {
        val type: CustomScalarType = CustomScalarType("PROMPT_MAGIC_VERSIONS", "kotlin.Any")
    }
}
