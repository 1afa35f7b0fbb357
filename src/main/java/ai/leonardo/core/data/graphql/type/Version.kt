/*
 * Publishes a single GraphQLObjectType, built once with the companion and shared.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as GraphQLObjectType

class Version {
  companion object {
    val type: GraphQLObjectType = GraphQLObjectType.Builder(name = "Version").build()
  }
}
