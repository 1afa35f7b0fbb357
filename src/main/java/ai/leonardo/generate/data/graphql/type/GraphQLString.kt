/*
 * Exposes exactly one CustomType through the companion object's type property.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class GraphQLString {
  companion object {
    val type: CustomType = CustomType()
  }
}
