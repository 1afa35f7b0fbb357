package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

/**
 * Unlike the other object types here, its companion type is a SchemaType.
 */
class Gpt_prompt_type {
  companion object {
    val type: SchemaType = SchemaType("gpt_prompt_type", "kotlin.Any")
  }
}
