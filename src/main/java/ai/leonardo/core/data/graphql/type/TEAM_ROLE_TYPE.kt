package ai.leonardo.core.data.graphql.type

import rn.SchemaType

/**
 * This has no instance members. Its companion holds one shared SchemaType.
 */
class TEAM_ROLE_TYPE {
    companion object {
        val type: SchemaType = SchemaType()
    }
}
