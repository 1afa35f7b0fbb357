/*
 * Declares the CHANGELOG_CONTENT_TYPE custom scalar, mapped to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class CHANGELOG_CONTENT_TYPE {
  companion object {
    /**
     * Shared through the companion object, so one instance describes the scalar.
     */
    val type: n_2 = n_2("CHANGELOG_CONTENT_TYPE", "kotlin.Any")
  }
}
