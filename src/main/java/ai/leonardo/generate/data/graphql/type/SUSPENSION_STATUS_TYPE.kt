/*
 * The companion object keeps a single CustomType as type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class SUSPENSION_STATUS_TYPE {
  companion object {
    val type: CustomType = CustomType()
  }
}
