package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class CONTEXT_IMAGE_TYPE {
  companion object {
    /**
     * Single shared CustomScalarType, created once when the class is initialized.
     */
    public val type: CustomScalarType = CustomScalarType("CONTEXT_IMAGE_TYPE", "kotlin.Any")
  }
}
