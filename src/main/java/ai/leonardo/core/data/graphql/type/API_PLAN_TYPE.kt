/*
 * Declares API_PLAN_TYPE as a custom GraphQL scalar mapped to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class API_PLAN_TYPE {
  companion object {
    val type = n_2("API_PLAN_TYPE", "kotlin.Any")
  }
}
