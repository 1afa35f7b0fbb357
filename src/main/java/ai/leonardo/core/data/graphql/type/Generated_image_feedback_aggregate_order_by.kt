/*
 * Describes a GraphQL input value for ordering by aggregates of image feedback rows. The count
 * field takes an Order_by direction directly, while each statistic field nests its own per-column
 * ordering type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so Apollo leaves it out of the serialized input, whereas
 * Optional.present(null) sends an explicit null.
 */
data class Generated_image_feedback_aggregate_order_by(
  val avg: Optional<Generated_image_feedback_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Generated_image_feedback_max_order_by?> = Absent,
  val min: Optional<Generated_image_feedback_min_order_by?> = Absent,
  val stddev: Optional<Generated_image_feedback_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Generated_image_feedback_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Generated_image_feedback_stddev_samp_order_by?> = Absent,
  val sum: Optional<Generated_image_feedback_sum_order_by?> = Absent,
  val var_pop: Optional<Generated_image_feedback_var_pop_order_by?> = Absent,
  val var_samp: Optional<Generated_image_feedback_var_samp_order_by?> = Absent,
  val variance: Optional<Generated_image_feedback_variance_order_by?> = Absent,
)
