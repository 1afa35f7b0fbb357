package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * aggregate ordering by aggregate values of table "collection_users_share"
 */
data class Collection_users_share_aggregate_order_by(
    val avg: Optional<Collection_users_share_avg_order_by?> = Optional.Absent,
    val count: Optional<order_by?> = Optional.Absent,
    val max: Optional<Collection_users_share_max_order_by?> = Optional.Absent,
    val min: Optional<Collection_users_share_min_order_by?> = Optional.Absent,
    val stddev: Optional<Collection_users_share_stddev_order_by?> = Optional.Absent,
    val stddev_pop: Optional<Collection_users_share_stddev_pop_order_by?> = Optional.Absent,
    val stddev_samp: Optional<Collection_users_share_stddev_samp_order_by?> = Optional.Absent,
    val sum: Optional<Collection_users_share_sum_order_by?> = Optional.Absent,
    val var_pop: Optional<Collection_users_share_var_pop_order_by?> = Optional.Absent,
    val var_samp: Optional<Collection_users_share_var_samp_order_by?> = Optional.Absent,
    val variance: Optional<Collection_users_share_variance_order_by?> = Optional.Absent
)
