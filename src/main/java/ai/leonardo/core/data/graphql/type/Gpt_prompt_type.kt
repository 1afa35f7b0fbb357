package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Unlike the other object types here, its companion type is a CustomScalarType.
 */
class Gpt_prompt_type {
  companion object {
    val type: CustomScalarType = CustomScalarType("gpt_prompt_type", "kotlin.Any")
  }
}
