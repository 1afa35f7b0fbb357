package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Holds no values; only the companion's CustomScalarType stands for this type.
 */
class UPSCALE_MODE_TYPE {
  companion object {
    val type = CustomScalarType("UPSCALE_MODE_TYPE", "kotlin.Any")
  }
}
