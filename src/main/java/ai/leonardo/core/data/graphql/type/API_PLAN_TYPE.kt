package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The companion's type is created once, when the class first loads, and shared by every reference.
 */
class API_PLAN_TYPE {
  companion object {
    val type = CustomScalarType("API_PLAN_TYPE", "kotlin.Any")
  }
}
