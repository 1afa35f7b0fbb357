/*
 * Orders rows by aggregates of their related generation_context_images rows, as an Apollo input
 * type whose fields all default to Absent, so only the fields a caller sets are sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Each field can be Absent, Present with a value, or Present with null; count takes an Order_by
 * directly, while every other field takes an aggregate-specific order-by input.
 */
data class Generation_context_images_aggregate_order_by(
  val avg: Optional<Generation_context_images_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Generation_context_images_max_order_by?> = Absent,
  val min: Optional<Generation_context_images_min_order_by?> = Absent,
  val stddev: Optional<Generation_context_images_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Generation_context_images_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Generation_context_images_stddev_samp_order_by?> = Absent,
  val sum: Optional<Generation_context_images_sum_order_by?> = Absent,
  val var_pop: Optional<Generation_context_images_var_pop_order_by?> = Absent,
  val var_samp: Optional<Generation_context_images_var_samp_order_by?> = Absent,
  val variance: Optional<Generation_context_images_variance_order_by?> = Absent,
)
