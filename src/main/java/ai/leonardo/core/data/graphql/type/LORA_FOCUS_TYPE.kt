/*
 * Declares LORA_FOCUS_TYPE as a custom GraphQL scalar whose values map to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class LORA_FOCUS_TYPE {
  companion object {
    val type: n_2 = n_2("LORA_FOCUS_TYPE", "kotlin.Any")
  }
}
