/*
 * The companion object creates and holds exactly one CustomType as type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class Core_models {
  companion object {
    val type: CustomType = CustomType()
  }
}
