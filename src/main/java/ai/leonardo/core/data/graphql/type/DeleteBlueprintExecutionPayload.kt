/*
 * Carries no fields; its companion only holds a shared GraphQLObjectType instance.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as GraphQLObjectType

class DeleteBlueprintExecutionPayload {
    companion object {
        val type = GraphQLObjectType.Builder(name = "DeleteBlueprintExecutionPayload").build()
    }
}
