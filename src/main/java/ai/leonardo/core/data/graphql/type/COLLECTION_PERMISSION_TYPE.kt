/*
 * Declares the COLLECTION_PERMISSION_TYPE GraphQL custom scalar for Apollo, mapped to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class COLLECTION_PERMISSION_TYPE {
  companion object {
    public val type: n_2 = n_2("COLLECTION_PERMISSION_TYPE", "kotlin.Any")
  }
}
