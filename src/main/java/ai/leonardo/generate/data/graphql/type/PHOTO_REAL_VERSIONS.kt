/*
 * The companion keeps exactly one CustomType instance as type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class PHOTO_REAL_VERSIONS {
  companion object {
    val type: CustomType = CustomType()
  }
}
