package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * This has no instance members. Its companion holds one shared CustomScalarType.
 */
class TEAM_ROLE_TYPE {
    companion object {
        val type: CustomScalarType = CustomScalarType("TEAM_ROLE_TYPE", "kotlin.Any")
    }
}
