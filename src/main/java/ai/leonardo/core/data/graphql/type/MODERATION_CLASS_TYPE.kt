/*
 * Describes the MODERATION_CLASS_TYPE GraphQL custom scalar, held in Kotlin as kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class MODERATION_CLASS_TYPE {
  companion object {
    val type: n_2 = n_2("MODERATION_CLASS_TYPE", "kotlin.Any")
  }
}
