/*
 * Fieldless holder whose companion keeps one GraphQLObjectType instance as type.
 */
package ai.leonardo.core.data.graphql.type

import schematypes.GraphQLObjectType

class DeleteUserByUserIdOutputEntity {
    companion object {
        val type = GraphQLObjectType()
    }
}
