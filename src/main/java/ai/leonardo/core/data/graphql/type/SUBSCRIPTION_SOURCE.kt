package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * No instance members; only the companion holds a shared type value.
 */
class SUBSCRIPTION_SOURCE {
  companion object {
    val type : CustomScalarType = CustomScalarType("SUBSCRIPTION_SOURCE", "kotlin.Any")
  }
}
