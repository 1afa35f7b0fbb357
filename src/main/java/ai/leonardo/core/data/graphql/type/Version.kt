/*
 * Publishes a single GraphQLObjectType, built once with the companion and shared.
 */
package ai.leonardo.core.data.graphql.type

import graphqlruntime.GraphQLObjectType

class Version {
  companion object {
    val type: GraphQLObjectType = GraphQLObjectType()
  }
}
