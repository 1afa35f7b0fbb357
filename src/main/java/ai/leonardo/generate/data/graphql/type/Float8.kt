/*
 * One CustomType, created with the companion, is available as type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class Float8 {
  companion object {
    val type: CustomType = CustomType()
  }
}
