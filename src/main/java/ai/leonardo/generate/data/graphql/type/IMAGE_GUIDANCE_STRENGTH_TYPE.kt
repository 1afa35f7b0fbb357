/*
 * The companion keeps a single CustomType instance available as type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class IMAGE_GUIDANCE_STRENGTH_TYPE {
  companion object {
    val type: CustomType = CustomType()
  }
}
