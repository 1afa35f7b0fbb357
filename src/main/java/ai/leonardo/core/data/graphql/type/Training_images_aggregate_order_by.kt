package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All eleven fields default to c0_2.b, so callers name only the ones they set. count takes an
 * Order_by directly; every other field takes its own Training_images_*_order_by type.
 */
data class Training_images_aggregate_order_by(
  val avg: e0_2<Training_images_avg_order_by?> = c0_2.b,
  val count: e0_2<Order_by?> = c0_2.b,
  val max: e0_2<Training_images_max_order_by?> = c0_2.b,
  val min: e0_2<Training_images_min_order_by?> = c0_2.b,
  val stddev: e0_2<Training_images_stddev_order_by?> = c0_2.b,
  val stddev_pop: e0_2<Training_images_stddev_pop_order_by?> = c0_2.b,
  val stddev_samp: e0_2<Training_images_stddev_samp_order_by?> = c0_2.b,
  val sum: e0_2<Training_images_sum_order_by?> = c0_2.b,
  val var_pop: e0_2<Training_images_var_pop_order_by?> = c0_2.b,
  val var_samp: e0_2<Training_images_var_samp_order_by?> = c0_2.b,
  val variance: e0_2<Training_images_variance_order_by?> = c0_2.b,
)
