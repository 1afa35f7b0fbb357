package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

/**
 * This has no instance members. Its companion holds one shared SchemaType.
 */
class TEAM_ROLE_TYPE {
    companion object {
        val type: SchemaType = SchemaType("TEAM_ROLE_TYPE", "kotlin.Any")
    }
}
