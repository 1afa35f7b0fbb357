package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All eleven fields default to Absent, so callers name only the ones they set. count takes an
 * Order_by directly; every other field takes its own Training_images_*_order_by type.
 */
data class Training_images_aggregate_order_by(
  val avg: Optional<Training_images_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Training_images_max_order_by?> = Absent,
  val min: Optional<Training_images_min_order_by?> = Absent,
  val stddev: Optional<Training_images_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Training_images_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Training_images_stddev_samp_order_by?> = Absent,
  val sum: Optional<Training_images_sum_order_by?> = Absent,
  val var_pop: Optional<Training_images_var_pop_order_by?> = Absent,
  val var_samp: Optional<Training_images_var_samp_order_by?> = Absent,
  val variance: Optional<Training_images_variance_order_by?> = Absent,
)
