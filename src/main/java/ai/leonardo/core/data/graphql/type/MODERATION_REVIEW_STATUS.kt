package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Moderation Review Status
 */
class MODERATION_REVIEW_STATUS {
  /**
   * One shared value, read as MODERATION_REVIEW_STATUS.type; instances hold no state.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("MODERATION_REVIEW_STATUS", "kotlin.Any")
  }
}
