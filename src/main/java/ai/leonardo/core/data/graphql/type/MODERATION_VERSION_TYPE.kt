package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Moderation Version type
 */
class MODERATION_VERSION_TYPE {
  /**
   * One shared value, read as MODERATION_VERSION_TYPE.type; instances hold no state.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("MODERATION_VERSION_TYPE", "kotlin.Any")
  }
}
