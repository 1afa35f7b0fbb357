/*
 * Declares the MOTION_MODEL_TYPE GraphQL custom scalar, whose values Kotlin holds as kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

/**
 * Motion Model Type
 */
class MOTION_MODEL_TYPE {
  companion object {
    val type: n_2 = n_2("MOTION_MODEL_TYPE", "kotlin.Any")
  }
}
