package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * This has no instance members. Only the companion's single CustomScalarType is exposed.
 */
class TRANSPARENCY_TYPE {
    companion object {
        val type: CustomScalarType = CustomScalarType("TRANSPARENCY_TYPE", "kotlin.Any")
    }
}
