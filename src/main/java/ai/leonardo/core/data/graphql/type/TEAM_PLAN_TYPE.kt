/*
 * Describes TEAM_PLAN_TYPE as a custom scalar typed as kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class TEAM_PLAN_TYPE {
  companion object {
    val type = n_2("TEAM_PLAN_TYPE", "kotlin.Any")
  }
}
