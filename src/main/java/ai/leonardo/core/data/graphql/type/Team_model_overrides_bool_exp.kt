package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field, including _and, _or and _not, defaults to the shared c0_2.b value.
 */
data class Team_model_overrides_bool_exp(
  val _and: e0_2<*> = c0_2.b,
  val _not: e0_2<*> = c0_2.b,
  val _or: e0_2<*> = c0_2.b,
  val createdAt: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val isEnabled: e0_2<*> = c0_2.b,
  val modelIdentifier: e0_2<*> = c0_2.b,
  val team: e0_2<*> = c0_2.b,
  val teamId: e0_2<*> = c0_2.b,
  val updatedByUser: e0_2<*> = c0_2.b,
  val updatedByUserId: e0_2<*> = c0_2.b
)
