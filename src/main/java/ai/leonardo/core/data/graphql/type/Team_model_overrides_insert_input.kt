package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * As in the filter type, every field defaults to c0_2.b unless given.
 */
data class Team_model_overrides_insert_input(
  val createdAt: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val isEnabled: e0_2<*> = c0_2.b,
  val modelIdentifier: e0_2<*> = c0_2.b,
  val team: e0_2<*> = c0_2.b,
  val teamId: e0_2<*> = c0_2.b,
  val updatedByUser: e0_2<*> = c0_2.b,
  val updatedByUserId: e0_2<*> = c0_2.b
)
