/*
 * Provides a single shared CustomType through the companion's type property.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class GENERATION_OUTPUT_TYPE {
  companion object {
    val type: CustomType = CustomType()
  }
}
