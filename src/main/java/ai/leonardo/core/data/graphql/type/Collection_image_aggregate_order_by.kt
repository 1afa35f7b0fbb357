/*
 * Describes how to order collection images by aggregate values, passed as GraphQL input; each
 * field picks one aggregate whose columns to sort on.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, which leaves it out of the request, while Optional.Present(null)
 * sends an explicit null instead, so the two are not interchangeable.
 */
data class Collection_image_aggregate_order_by(
  val avg: Optional<Collection_image_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Collection_image_max_order_by?> = Absent,
  val min: Optional<Collection_image_min_order_by?> = Absent,
  val stddev: Optional<Collection_image_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Collection_image_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Collection_image_stddev_samp_order_by?> = Absent,
  val sum: Optional<Collection_image_sum_order_by?> = Absent,
  val var_pop: Optional<Collection_image_var_pop_order_by?> = Absent,
  val var_samp: Optional<Collection_image_var_samp_order_by?> = Absent,
  val variance: Optional<Collection_image_variance_order_by?> = Absent,
)
