/*
 * The companion holds a single CustomType instance, shared by every caller.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class Bigint1 {
  companion object {
    val type: CustomType = CustomType()
  }
}
