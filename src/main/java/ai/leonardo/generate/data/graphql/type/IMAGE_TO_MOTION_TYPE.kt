/*
 * One CustomType, built once in the companion, is exposed as type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class IMAGE_TO_MOTION_TYPE {
  companion object {
    val type: CustomType = CustomType()
  }
}
