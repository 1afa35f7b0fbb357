/*
 * Declares the MODERATION_REVIEW_STATUS GraphQL custom scalar, whose values Kotlin holds as
 * kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

/**
 * Moderation Review Status
 */
class MODERATION_REVIEW_STATUS {
  companion object {
    val type: n_2 = n_2("MODERATION_REVIEW_STATUS", "kotlin.Any")
  }
}
