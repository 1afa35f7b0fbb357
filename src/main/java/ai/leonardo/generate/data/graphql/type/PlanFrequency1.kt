/*
 * Exposes a single CustomType through the companion object's type property.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class PlanFrequency1 {
  companion object {
    val type: CustomType = CustomType()
  }
}
