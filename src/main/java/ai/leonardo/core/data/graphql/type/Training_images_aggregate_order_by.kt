package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All eleven fields default to c0_2, so callers name only the ones they set. count takes an
 * Order_by directly; every other field takes its own Training_images_*_order_by type.
 */
data class Training_images_aggregate_order_by(
  val avg: e0_2<Training_images_avg_order_by?> = c0_2,
  val count: e0_2<Order_by?> = c0_2,
  val max: e0_2<Training_images_max_order_by?> = c0_2,
  val min: e0_2<Training_images_min_order_by?> = c0_2,
  val stddev: e0_2<Training_images_stddev_order_by?> = c0_2,
  val stddev_pop: e0_2<Training_images_stddev_pop_order_by?> = c0_2,
  val stddev_samp: e0_2<Training_images_stddev_samp_order_by?> = c0_2,
  val sum: e0_2<Training_images_sum_order_by?> = c0_2,
  val var_pop: e0_2<Training_images_var_pop_order_by?> = c0_2,
  val var_samp: e0_2<Training_images_var_samp_order_by?> = c0_2,
  val variance: e0_2<Training_images_variance_order_by?> = c0_2,
)
