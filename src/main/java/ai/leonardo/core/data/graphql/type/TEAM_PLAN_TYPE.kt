package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Has no instance members; only the companion's type value is exposed.
 */
class TEAM_PLAN_TYPE {
  companion object {
    val type = CustomScalarType("TEAM_PLAN_TYPE", "kotlin.Any")
  }
}
