/*
 * Exposes one CustomType, created once, through the companion property type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class GraphQLBoolean {
  companion object {
    val type: CustomType = CustomType()
  }
}
