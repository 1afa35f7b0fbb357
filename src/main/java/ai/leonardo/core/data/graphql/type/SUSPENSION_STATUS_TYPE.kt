package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class SUSPENSION_STATUS_TYPE {
  companion object {
    /**
     * One CustomScalarType instance, created with the companion and shared by every caller.
     */
    val type: CustomScalarType = CustomScalarType("SUSPENSION_STATUS_TYPE", "kotlin.Any")
  }
}
