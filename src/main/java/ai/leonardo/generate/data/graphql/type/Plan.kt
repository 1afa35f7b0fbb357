/*
 * The companion creates one CustomType and exposes it as type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class Plan {
  companion object {
    val type: CustomType = CustomType()
  }
}
