/*
 * Holds no data of its own, only one shared GraphQLObjectType.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as GraphQLObjectType

/**
 * An edge in a connection.
 */
class VersionEdge {
  companion object {
    val type: GraphQLObjectType = GraphQLObjectType.Builder(name = "VersionEdge").build()
  }
}
