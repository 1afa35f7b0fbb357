package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so this can be built with no arguments. count takes an OrderBy
 * directly, while the other fields each take their own order_by type.
 */
data class Generated_image_variation_unzoom_aggregate_order_by(
  val avg: Optional<Generated_image_variation_unzoom_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Generated_image_variation_unzoom_max_order_by?> = Absent,
  val min: Optional<Generated_image_variation_unzoom_min_order_by?> = Absent,
  val stddev: Optional<Generated_image_variation_unzoom_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Generated_image_variation_unzoom_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Generated_image_variation_unzoom_stddev_samp_order_by?> = Absent,
  val sum: Optional<Generated_image_variation_unzoom_sum_order_by?> = Absent,
  val var_pop: Optional<Generated_image_variation_unzoom_var_pop_order_by?> = Absent,
  val var_samp: Optional<Generated_image_variation_unzoom_var_samp_order_by?> = Absent,
  val variance: Optional<Generated_image_variation_unzoom_variance_order_by?> = Absent,
)
