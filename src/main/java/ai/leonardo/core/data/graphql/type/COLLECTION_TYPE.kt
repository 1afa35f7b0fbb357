package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * COLLECTION_TYPE_comparison_exp compares values of this type; it has no instance fields.
 */
class COLLECTION_TYPE {
  companion object {
    public val type: CustomScalarType = CustomScalarType("COLLECTION_TYPE", "kotlin.Any")
  }
}
