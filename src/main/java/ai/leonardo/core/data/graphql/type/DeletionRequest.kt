/*
 * Holds no data; the companion offers one GraphQLObjectType instance named type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as GraphQLObjectType

class DeletionRequest {
    companion object {
        val type = GraphQLObjectType.Builder(name = "DeletionRequest").build()
    }
}
