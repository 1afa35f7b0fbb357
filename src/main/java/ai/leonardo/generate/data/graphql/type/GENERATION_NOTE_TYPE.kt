/*
 * The companion keeps one CustomType, built once, as its type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class GENERATION_NOTE_TYPE {
  companion object {
    val type: CustomType = CustomType()
  }
}
