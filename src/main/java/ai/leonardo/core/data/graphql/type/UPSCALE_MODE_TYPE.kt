package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

/**
 * Holds no values; only the companion's SchemaType stands for this type.
 */
class UPSCALE_MODE_TYPE {
  companion object {
    val type = SchemaType("UPSCALE_MODE_TYPE", "kotlin.Any")
  }
}
