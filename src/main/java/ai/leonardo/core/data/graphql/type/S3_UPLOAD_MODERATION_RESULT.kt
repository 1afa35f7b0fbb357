package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * No instance members; only the companion holds a shared type value.
 */
class S3_UPLOAD_MODERATION_RESULT {
  companion object {
    val type : CustomScalarType = CustomScalarType("S3_UPLOAD_MODERATION_RESULT", "kotlin.Any")
  }
}
