/*
 * Declares USER_INTERESTS_ROLES as a GraphQL custom scalar mapped to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class USER_INTERESTS_ROLES {
  companion object {
    val `type`: CustomScalarType = CustomScalarType("USER_INTERESTS_ROLES", "kotlin.Any")
  }
}
