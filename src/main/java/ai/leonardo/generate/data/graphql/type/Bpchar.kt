/*
 * The companion's type property gives one CustomType, built at initialization.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class Bpchar {
  companion object {
    val type: CustomType = CustomType()
  }
}
