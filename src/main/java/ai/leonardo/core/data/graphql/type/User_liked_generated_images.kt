/*
 * Carries no instance data, only a shared GraphQLObjectType in its companion.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as GraphQLObjectType

class User_liked_generated_images {
    companion object {
        val type: GraphQLObjectType = GraphQLObjectType.Builder(name = "user_liked_generated_images").build()
    }
}
