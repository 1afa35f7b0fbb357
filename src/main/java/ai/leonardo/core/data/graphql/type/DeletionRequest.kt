/*
 * Holds no data; the companion offers one GraphQLObjectType instance named type.
 */
package ai.leonardo.core.data.graphql.type

import schematypes.GraphQLObjectType

class DeletionRequest {
    companion object {
        val type = GraphQLObjectType()
    }
}
