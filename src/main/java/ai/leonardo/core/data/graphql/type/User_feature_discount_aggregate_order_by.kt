/*
 * Describes ordering user_feature_discount rows by aggregate results. Each field selects one
 * aggregate, such as count, avg, max, sum or a variance form. Any field left at the Absent default
 * is not sent with the query.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * count takes an Order_by value directly, while every other field takes its own nested order-by
 * type.
 */
data class User_feature_discount_aggregate_order_by(
    val avg: e0_2<User_feature_discount_avg_order_by?> = c0_2,
    val count: e0_2<Order_by?> = c0_2,
    val max: e0_2<User_feature_discount_max_order_by?> = c0_2,
    val min: e0_2<User_feature_discount_min_order_by?> = c0_2,
    val stddev: e0_2<User_feature_discount_stddev_order_by?> = c0_2,
    val stddev_pop: e0_2<User_feature_discount_stddev_pop_order_by?> = c0_2,
    val stddev_samp: e0_2<User_feature_discount_stddev_samp_order_by?> = c0_2,
    val sum: e0_2<User_feature_discount_sum_order_by?> = c0_2,
    val var_pop: e0_2<User_feature_discount_var_pop_order_by?> = c0_2,
    val var_samp: e0_2<User_feature_discount_var_samp_order_by?> = c0_2,
    val variance: e0_2<User_feature_discount_variance_order_by?> = c0_2,
)
