/*
 * A single shared CustomType is available through the companion's type.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class PROMPT_MAGIC_VERSIONS {
  companion object {
    val type: CustomType = CustomType()
  }
}
