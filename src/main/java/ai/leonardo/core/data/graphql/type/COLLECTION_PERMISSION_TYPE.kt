package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class COLLECTION_PERMISSION_TYPE {
  companion object {
    /**
     * One CustomScalarType instance, created once and shared by every reader of type.
     */
    public val type: CustomScalarType = CustomScalarType("COLLECTION_PERMISSION_TYPE", "kotlin.Any")
  }
}
