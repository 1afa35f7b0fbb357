package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Both fields default to c0_2, so either can be omitted.
 */
data class Team_invites_avg_order_by(
  val id: e0_2<*> = c0_2,
  val teamId: e0_2<*> = c0_2
)
