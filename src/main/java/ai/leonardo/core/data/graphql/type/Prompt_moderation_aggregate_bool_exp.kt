package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All three fields default to c0_2.b, so an instance built with no arguments sets none of them.
 */
data class Prompt_moderation_aggregate_bool_exp(
  val bool_and: e0_2<*> = c0_2.b,
  val bool_or: e0_2<*> = c0_2.b,
  val count: e0_2<*> = c0_2.b,
)
