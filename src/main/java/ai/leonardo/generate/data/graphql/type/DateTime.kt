/*
 * Exposes a single CustomType instance through the companion's type property.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class DateTime {
  companion object {
    val type: CustomType = CustomType()
  }
}
