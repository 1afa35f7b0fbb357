package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All three fields default to c0_2.b, so each may be omitted.
 */
data class Generation_feedback_aggregate_bool_exp(
  val bool_and: e0_2<Generation_feedback_aggregate_bool_exp_bool_and?> = c0_2.b,
  val bool_or: e0_2<Generation_feedback_aggregate_bool_exp_bool_or?> = c0_2.b,
  val count: e0_2<Generation_feedback_aggregate_bool_exp_count?> = c0_2.b,
)
