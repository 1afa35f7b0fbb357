/*
 * Provides exactly one shared CustomType via the companion's type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class SUBSCRIPTION_SOURCE {
  companion object {
    val type: CustomType = CustomType()
  }
}
