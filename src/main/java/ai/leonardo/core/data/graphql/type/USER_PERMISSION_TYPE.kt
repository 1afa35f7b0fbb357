/*
 * Declares USER_PERMISSION_TYPE as a GraphQL custom scalar whose values map to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class USER_PERMISSION_TYPE {
  companion object {
    val `type`: CustomScalarType = CustomScalarType("USER_PERMISSION_TYPE", "kotlin.Any")
  }
}
