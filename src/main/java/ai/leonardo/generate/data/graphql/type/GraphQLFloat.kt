/*
 * The companion gives one shared CustomType instance through type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class GraphQLFloat {
  companion object {
    val type: CustomType = CustomType()
  }
}
