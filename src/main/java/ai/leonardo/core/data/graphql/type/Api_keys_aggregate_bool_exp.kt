package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All three fields default to c0_2, so an empty constructor call is valid.
 */
data class Api_keys_aggregate_bool_exp(
  val bool_and: e0_2<Any?> = c0_2,
  val bool_or: e0_2<Any?> = c0_2,
  val count: e0_2<Any?> = c0_2,
)
