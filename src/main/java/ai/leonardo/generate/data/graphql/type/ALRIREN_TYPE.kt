/*
 * Provides one shared CustomType through the type property in the companion.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class ALRIREN_TYPE {
  companion object {
    val type: CustomType = CustomType()
  }
}
