/*
 * Carries no instance data, only a shared GraphQLObjectType in its companion.
 */
package ai.leonardo.core.data.graphql.type

import api.GraphQLObjectType

class User_liked_generated_images {
    companion object {
        val type: GraphQLObjectType = GraphQLObjectType()
    }
}
