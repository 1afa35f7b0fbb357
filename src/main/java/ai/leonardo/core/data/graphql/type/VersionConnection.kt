/*
 * Carries no instance state; it exposes only its companion's GraphQLObjectType, created once.
 */
package ai.leonardo.core.data.graphql.type

import graphqlruntime.GraphQLObjectType

/**
 * The connection type for Version.
 */
class VersionConnection {
  companion object {
    val type: GraphQLObjectType = GraphQLObjectType()
  }
}
