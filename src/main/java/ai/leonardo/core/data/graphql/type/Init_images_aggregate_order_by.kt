package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so the no-argument constructor is valid and callers name only
 * the fields they set. Data class equality compares all eleven fields.
 */
data class Init_images_aggregate_order_by(
  val avg: Optional<Init_images_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Init_images_max_order_by?> = Absent,
  val min: Optional<Init_images_min_order_by?> = Absent,
  val stddev: Optional<Init_images_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Init_images_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Init_images_stddev_samp_order_by?> = Absent,
  val sum: Optional<Init_images_sum_order_by?> = Absent,
  val var_pop: Optional<Init_images_var_pop_order_by?> = Absent,
  val var_samp: Optional<Init_images_var_samp_order_by?> = Absent,
  val variance: Optional<Init_images_variance_order_by?> = Absent,
)
