package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so the constructor can be called with no arguments; count takes
 * an Order_by directly, while each other field takes its own aggregate order-by type.
 */
data class Generated_image_category_aggregate_order_by(
  val avg: Optional<Generated_image_category_avg_order_by?> = Absent,

  val count: Optional<Order_by?> = Absent,

  val max: Optional<Generated_image_category_max_order_by?> = Absent,

  val min: Optional<Generated_image_category_min_order_by?> = Absent,

  val stddev: Optional<Generated_image_category_stddev_order_by?> = Absent,

  val stddev_pop: Optional<Generated_image_category_stddev_pop_order_by?> = Absent,

  val stddev_samp: Optional<Generated_image_category_stddev_samp_order_by?> = Absent,

  val sum: Optional<Generated_image_category_sum_order_by?> = Absent,

  val var_pop: Optional<Generated_image_category_var_pop_order_by?> = Absent,

  val var_samp: Optional<Generated_image_category_var_samp_order_by?> = Absent,

  val variance: Optional<Generated_image_category_variance_order_by?> = Absent,
)
