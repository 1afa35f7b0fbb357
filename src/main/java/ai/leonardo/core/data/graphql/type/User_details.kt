/*
 * Holds only a shared GraphQLObjectType, created once in its companion.
 */
package ai.leonardo.core.data.graphql.type

import graphqlapi.GraphQLObjectType

class User_details {
    companion object {
        val type = GraphQLObjectType()
    }
}
