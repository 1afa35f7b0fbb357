package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Motion Model Type
 */
class MOTION_MODEL_TYPE {
  /**
   * One shared value, read as MOTION_MODEL_TYPE.type; instances hold no state.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("MOTION_MODEL_TYPE", "kotlin.Any")
  }
}
