/*
 * Describes the GraphQL custom scalar MODEL_ASSET_TEXTURE_TYPES for Apollo, with values held as
 * kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class MODEL_ASSET_TEXTURE_TYPES {
  companion object {
    val type: n_2 = n_2("MODEL_ASSET_TEXTURE_TYPES", "kotlin.Any")
  }
}
