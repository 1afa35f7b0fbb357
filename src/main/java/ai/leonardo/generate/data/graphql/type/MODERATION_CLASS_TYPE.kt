/*
 * The companion object holds a single CustomType under type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class MODERATION_CLASS_TYPE {
  companion object {
    val type: CustomType = CustomType()
  }
}
