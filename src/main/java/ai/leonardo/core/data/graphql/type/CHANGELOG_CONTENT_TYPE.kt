package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class CHANGELOG_CONTENT_TYPE {
  companion object {
    /**
     * Built once with the companion object and shared by every caller.
     */
    val type: CustomScalarType = CustomScalarType("CHANGELOG_CONTENT_TYPE", "kotlin.Any")
  }
}
