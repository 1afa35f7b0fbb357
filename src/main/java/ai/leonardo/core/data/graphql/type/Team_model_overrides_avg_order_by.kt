package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only id and teamId appear here, and both default to c0_2.
 */
data class Team_model_overrides_avg_order_by(
  val id: e0_2 = c0_2,
  val teamId: e0_2 = c0_2
)
