/*
 * Exposes one CustomType, created once, through the companion's type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class Numeric {
  companion object {
    val type: CustomType = CustomType()
  }
}
