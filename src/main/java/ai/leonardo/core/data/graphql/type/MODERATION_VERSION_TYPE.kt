/*
 * Declares the MODERATION_VERSION_TYPE GraphQL custom scalar, whose values Kotlin holds as
 * kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

/**
 * Moderation Version type
 */
class MODERATION_VERSION_TYPE {
  companion object {
    val type: n_2 = n_2("MODERATION_VERSION_TYPE", "kotlin.Any")
  }
}
