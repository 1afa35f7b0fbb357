package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Like MODEL_ASSET_TEXTURE_TYPES: no instance fields, one shared companion CustomScalarType instance.
 */
class MODERATION_CLASS_TYPE {
  companion object {
    val type: CustomScalarType = CustomScalarType("MODERATION_CLASS_TYPE", "kotlin.Any")
  }
}
