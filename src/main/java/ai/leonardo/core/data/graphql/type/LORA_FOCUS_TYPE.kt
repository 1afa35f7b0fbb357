package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class LORA_FOCUS_TYPE {
  companion object {
    /**
     * One shared CustomScalarType, created when the companion object first initializes.
     */
    val type: CustomScalarType = CustomScalarType("LORA_FOCUS_TYPE", "kotlin.Any")
  }
}
