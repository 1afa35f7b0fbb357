/*
 * Carries no instance state; it exposes only its companion's GraphQLObjectType, created once.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as GraphQLObjectType

/**
 * The connection type for Version.
 */
class VersionConnection {
  companion object {
    val type: GraphQLObjectType = GraphQLObjectType.Builder(name = "VersionConnection").build()
  }
}
