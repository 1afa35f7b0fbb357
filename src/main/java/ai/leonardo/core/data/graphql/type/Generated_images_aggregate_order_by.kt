package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so an instance may set any subset of these fields, or none at
 * all.
 */
data class Generated_images_aggregate_order_by(
  val avg: Optional<Generated_images_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Generated_images_max_order_by?> = Absent,
  val min: Optional<Generated_images_min_order_by?> = Absent,
  val stddev: Optional<Generated_images_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Generated_images_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Generated_images_stddev_samp_order_by?> = Absent,
  val sum: Optional<Generated_images_sum_order_by?> = Absent,
  val var_pop: Optional<Generated_images_var_pop_order_by?> = Absent,
  val var_samp: Optional<Generated_images_var_samp_order_by?> = Absent,
  val variance: Optional<Generated_images_variance_order_by?> = Absent,
)
