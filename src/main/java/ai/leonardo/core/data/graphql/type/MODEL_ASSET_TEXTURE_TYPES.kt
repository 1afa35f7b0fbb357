package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Has no instance fields; its companion holds one shared CustomScalarType instance.
 */
class MODEL_ASSET_TEXTURE_TYPES {
  companion object {
    val type: CustomScalarType = CustomScalarType("MODEL_ASSET_TEXTURE_TYPES", "kotlin.Any")
  }
}
