/*
 * Exposes one CustomType, created once, through the companion's type property.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class BigInt {
  companion object {
    val type: CustomType = CustomType()
  }
}
