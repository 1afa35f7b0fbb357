/*
 * Declares the CONTEXT_IMAGE_TYPE GraphQL custom scalar for Apollo, mapped to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class CONTEXT_IMAGE_TYPE {
  companion object {
    public val type: n_2 = n_2("CONTEXT_IMAGE_TYPE", "kotlin.Any")
  }
}
