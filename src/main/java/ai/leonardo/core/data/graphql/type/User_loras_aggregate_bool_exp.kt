package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each field defaults to c0_2.b, so a caller sets only the aggregates it filters on.
 */
data class User_loras_aggregate_bool_exp(
  val avg: e0_2<Any> = c0_2.b,
  val bool_and: e0_2<Any> = c0_2.b,
  val bool_or: e0_2<Any> = c0_2.b,
  val corr: e0_2<Any> = c0_2.b,
  val count: e0_2<Any> = c0_2.b,
  val covar_samp: e0_2<Any> = c0_2.b,
  val max: e0_2<Any> = c0_2.b,
  val min: e0_2<Any> = c0_2.b,
  val stddev_samp: e0_2<Any> = c0_2.b,
  val sum: e0_2<Any> = c0_2.b,
  val var_samp: e0_2<Any> = c0_2.b,
)
