/*
 * Fieldless holder whose companion keeps one GraphQLObjectType instance as type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as GraphQLObjectType

class DeleteUserByUserIdOutputEntity {
    companion object {
        val type = GraphQLObjectType.Builder(name = "DeleteUserByUserIdOutputEntity").build()
    }
}
