package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by aggregate values of table "collection_pending_users_share"
 */
data class Collection_pending_users_share_aggregate_order_by(
  val avg: Optional<Collection_pending_users_share_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Collection_pending_users_share_max_order_by?> = Absent,
  val min: Optional<Collection_pending_users_share_min_order_by?> = Absent,
  val stddev: Optional<Collection_pending_users_share_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Collection_pending_users_share_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Collection_pending_users_share_stddev_samp_order_by?> = Absent,
  val sum: Optional<Collection_pending_users_share_sum_order_by?> = Absent,
  val var_pop: Optional<Collection_pending_users_share_var_pop_order_by?> = Absent,
  val var_samp: Optional<Collection_pending_users_share_var_samp_order_by?> = Absent,
  val variance: Optional<Collection_pending_users_share_variance_order_by?> = Absent
)
