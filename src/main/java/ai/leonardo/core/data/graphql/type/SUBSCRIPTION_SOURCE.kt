/*
 * Declares the custom scalar SUBSCRIPTION_SOURCE, represented in Kotlin as kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class SUBSCRIPTION_SOURCE {
  companion object {
    val type : n_2 = n_2("SUBSCRIPTION_SOURCE", "kotlin.Any")
  }
}
