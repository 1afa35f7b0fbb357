package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each operator defaults to c0_2 independently, so any subset may be given by name.
 */
data class API_PLAN_TYPE_comparison_exp(
  val _eq: e0_2<Any?> = c0_2,
  val _gt: e0_2<Any?> = c0_2,
  val _gte: e0_2<Any?> = c0_2,
  val _in: e0_2<Any?> = c0_2,
  val _is_null: e0_2<Any?> = c0_2,
  val _lt: e0_2<Any?> = c0_2,
  val _lte: e0_2<Any?> = c0_2,
  val _neq: e0_2<Any?> = c0_2,
  val _nin: e0_2<Any?> = c0_2,
)
