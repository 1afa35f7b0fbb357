package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * This class holds no instance state; its only member is the companion type.
 */
class GENERATION_NOTE_TYPE {
  companion object {
    val type: CustomScalarType = CustomScalarType("GENERATION_NOTE_TYPE", "kotlin.Any")
  }
}
