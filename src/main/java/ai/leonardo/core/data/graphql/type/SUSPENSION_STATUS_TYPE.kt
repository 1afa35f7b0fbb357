/*
 * Registers SUSPENSION_STATUS_TYPE as a custom GraphQL scalar mapped to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class SUSPENSION_STATUS_TYPE {
  companion object {
    val type: n_2 = n_2("SUSPENSION_STATUS_TYPE", "kotlin.Any")
  }
}
