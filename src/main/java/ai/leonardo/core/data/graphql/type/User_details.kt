/*
 * Holds only a shared GraphQLObjectType, created once in its companion.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as GraphQLObjectType

class User_details {
    companion object {
        val type = GraphQLObjectType.Builder(name = "user_details").build()
    }
}
