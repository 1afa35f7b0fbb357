package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass just the ones they need by name.
 */
data class Dataset_images_aggregate_order_by(
  val avg: Optional<Dataset_images_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Dataset_images_max_order_by?> = Absent,
  val min: Optional<Dataset_images_min_order_by?> = Absent,
  val stddev: Optional<Dataset_images_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Dataset_images_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Dataset_images_stddev_samp_order_by?> = Absent,
  val sum: Optional<Dataset_images_sum_order_by?> = Absent,
  val var_pop: Optional<Dataset_images_var_pop_order_by?> = Absent,
  val var_samp: Optional<Dataset_images_var_samp_order_by?> = Absent,
  val variance: Optional<Dataset_images_variance_order_by?> = Absent
)
