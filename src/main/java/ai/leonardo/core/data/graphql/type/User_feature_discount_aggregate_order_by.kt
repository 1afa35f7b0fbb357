package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field has a default, so an instance can be built with no arguments; values are typed Any?,
 * so nothing is checked at compile time.
 */
data class User_feature_discount_aggregate_order_by(
    val avg: Optional<User_feature_discount_avg_order_by?> = Absent,
    val count: Optional<Order_by?> = Absent,
    val max: Optional<User_feature_discount_max_order_by?> = Absent,
    val min: Optional<User_feature_discount_min_order_by?> = Absent,
    val stddev: Optional<User_feature_discount_stddev_order_by?> = Absent,
    val stddev_pop: Optional<User_feature_discount_stddev_pop_order_by?> = Absent,
    val stddev_samp: Optional<User_feature_discount_stddev_samp_order_by?> = Absent,
    val sum: Optional<User_feature_discount_sum_order_by?> = Absent,
    val var_pop: Optional<User_feature_discount_var_pop_order_by?> = Absent,
    val var_samp: Optional<User_feature_discount_var_samp_order_by?> = Absent,
    val variance: Optional<User_feature_discount_variance_order_by?> = Absent,
)
