/*
 * A single CustomType lives in the companion's type property.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class GraphQLID {
  companion object {
    val type: CustomType = CustomType()
  }
}
