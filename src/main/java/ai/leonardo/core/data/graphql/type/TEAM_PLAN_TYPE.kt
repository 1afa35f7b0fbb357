package ai.leonardo.core.data.graphql.type

import rn.n_2

/**
 * Has no instance members; only the companion's type value is exposed.
 */
class TEAM_PLAN_TYPE {
  companion object {
    val type = n_2()
  }
}
