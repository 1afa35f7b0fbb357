package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All eleven fields default to Absent, so a no-argument instance is valid. Set just the aggregates
 * that should take part in the ordering.
 */
data class Uploaded_media_moderation_aggregate_order_by(
      val avg: Optional<Uploaded_media_moderation_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Uploaded_media_moderation_max_order_by?> = Absent,
  val min: Optional<Uploaded_media_moderation_min_order_by?> = Absent,
  val stddev: Optional<Uploaded_media_moderation_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Uploaded_media_moderation_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Uploaded_media_moderation_stddev_samp_order_by?> = Absent,
  val sum: Optional<Uploaded_media_moderation_sum_order_by?> = Absent,
  val var_pop: Optional<Uploaded_media_moderation_var_pop_order_by?> = Absent,
  val var_samp: Optional<Uploaded_media_moderation_var_samp_order_by?> = Absent,
  val variance: Optional<Uploaded_media_moderation_variance_order_by?> = Absent,
)
