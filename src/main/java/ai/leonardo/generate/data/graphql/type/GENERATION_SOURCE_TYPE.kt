/*
 * The companion object holds exactly one CustomType under type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class GENERATION_SOURCE_TYPE {
  companion object {
    val type: CustomType = CustomType()
  }
}
