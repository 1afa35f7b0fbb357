/*
 * Orders rows by aggregate values as a GraphQL input object. Each field names one aggregate, such
 * as avg, max or count, and its nested order-by type picks the columns and the direction.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to Absent, so aggregates that are not set are left out of the request.
 */
data class Uploaded_media_moderation_aggregate_order_by(
      val avg: e0_2<Uploaded_media_moderation_avg_order_by?> = c0_2,
  val count: e0_2<Order_by?> = c0_2,
  val max: e0_2<Uploaded_media_moderation_max_order_by?> = c0_2,
  val min: e0_2<Uploaded_media_moderation_min_order_by?> = c0_2,
  val stddev: e0_2<Uploaded_media_moderation_stddev_order_by?> = c0_2,
  val stddev_pop: e0_2<Uploaded_media_moderation_stddev_pop_order_by?> = c0_2,
  val stddev_samp: e0_2<Uploaded_media_moderation_stddev_samp_order_by?> = c0_2,
  val sum: e0_2<Uploaded_media_moderation_sum_order_by?> = c0_2,
  val var_pop: e0_2<Uploaded_media_moderation_var_pop_order_by?> = c0_2,
  val var_samp: e0_2<Uploaded_media_moderation_var_samp_order_by?> = c0_2,
  val variance: e0_2<Uploaded_media_moderation_variance_order_by?> = c0_2,
)
