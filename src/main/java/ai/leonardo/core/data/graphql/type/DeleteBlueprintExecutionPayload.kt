/*
 * Carries no fields; its companion only holds a shared GraphQLObjectType instance.
 */
package ai.leonardo.core.data.graphql.type

import schematypes.GraphQLObjectType

class DeleteBlueprintExecutionPayload {
    companion object {
        val type = GraphQLObjectType()
    }
}
